package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for the Flutter embedding's FlutterPlugin: told when the engine takes it. */
public interface FlutterPlugin {
    /**
     * Takes the engine itself, where the real method gets a FlutterPluginBinding.
     */
    void onAttachedToEngine(FlutterEngine engine);
}
