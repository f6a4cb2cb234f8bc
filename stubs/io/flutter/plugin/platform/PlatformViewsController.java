package io.flutter.plugin.platform;

import unnamed.EngineRegistry;

/** Stand-in for the Flutter engine's platform-views controller. */
public final class PlatformViewsController {
    private final EngineRegistry registry = new EngineRegistry();

    public EngineRegistry getRegistry() {
        return registry;
    }
}
