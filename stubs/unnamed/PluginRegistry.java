package unnamed;

import java.util.HashMap;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Stand-in for the Flutter engine's plugin registry: one plugin instance a class. */
public final class PluginRegistry {
    public final HashMap<Class<?>, FlutterPlugin> plugins = new HashMap<>();
    public final FlutterEngine engine;

    public PluginRegistry(FlutterEngine engine) {
        this.engine = engine;
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        // Flutter's registry also attaches ActivityAware and other aware plugins to their hosts;
        // that step is absent here.
        plugin.onAttachedToEngine(engine);
    }
}
