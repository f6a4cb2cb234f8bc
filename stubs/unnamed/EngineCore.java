package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

/** Stand-in for the Flutter embedding's FlutterLoader. */
public class EngineCore {
    public final FlutterJNI jni;
    public final ExecutorService executor;

    public EngineCore(FlutterJNI jni, ExecutorService executor) {
        this.jni = jni;
        this.executor = executor;
    }
}
