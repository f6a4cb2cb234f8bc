package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.e;
import io.flutter.plugin.platform.PlatformViewsController;

import unnamed.PluginRegistry;

/**
 * Stand-in for the Flutter engine, which runs the Dart UI and cannot be had here. Its fields
 * carry the names the app reads: b the renderer, c the Dart executor, d the plugin registry,
 * s the platform-views controller.
 */
public final class FlutterEngine {
    public final e b = new e();
    public final DartExecutor c = new DartExecutor();
    public final PluginRegistry d = new PluginRegistry(this);
    public final PlatformViewsController s = new PlatformViewsController();
}
