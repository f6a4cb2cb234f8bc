package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

/** Stand-in for the Flutter embedding's FlutterInjector.Builder. */
public class EngineBuilder {
    public EngineCore engine;
    public FlutterJNI.Factory jni;
    public ExecutorService executor;
}
