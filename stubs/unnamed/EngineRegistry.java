package unnamed;

import java.util.HashMap;

import io.flutter.plugin.platform.PlatformViewFactory;

/** Stand-in for the Flutter engine's platform-view registry: factories by view type. */
public final class EngineRegistry {
    public final HashMap<String, PlatformViewFactory> factories = new HashMap<>();
}
