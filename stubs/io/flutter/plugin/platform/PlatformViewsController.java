package io.flutter.plugin.platform;

import unnamed.EngineRegistry;

/** Stand-in for the Flutter engine's platform-views controller; X is its factory registry. */
public final class PlatformViewsController {
    public final EngineRegistry X = new EngineRegistry();
}
