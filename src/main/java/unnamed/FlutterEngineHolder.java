/*
 * Lazily creates one shared holder on the first getInstance call. Each empty builder slot is
 * filled with a default: a FlutterJNI.Factory, a cached thread pool named by ThreadNameFactory,
 * and an EngineCore built on a new FlutterJNI and that pool. The holder then copies the three
 * values, and later calls return the same stored instance.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FlutterEngineHolder {
    public static FlutterEngineHolder instance;
    public EngineCore engine;
    public FlutterJNI.Factory jni;
    public ExecutorService executor;

    public static FlutterEngineHolder getInstance() {
        if (FlutterEngineHolder.instance == null) {
            final EngineBuilder engineBuilder = new EngineBuilder();
            if (engineBuilder.jni == null) {
                engineBuilder.jni = new FlutterJNI.Factory();
            }
            if (engineBuilder.executor == null) {
                final ThreadNameFactory threadNameFactory = new ThreadNameFactory();
                threadNameFactory.threadCount = 0;
                engineBuilder.executor = Executors.newCachedThreadPool(threadNameFactory);
            }
            if (engineBuilder.engine == null) {
                final FlutterJNI.Factory jni = engineBuilder.jni;
                // Serves only as a null check on the factory; the engine's FlutterJNI is
                // constructed directly on the next line.
                jni.getClass();
                engineBuilder.engine = new EngineCore(new FlutterJNI(), engineBuilder.executor);
            }
            final FlutterEngineHolder holder = new FlutterEngineHolder();
            holder.engine = engineBuilder.engine;
            holder.jni = engineBuilder.jni;
            holder.executor = engineBuilder.executor;
            FlutterEngineHolder.instance = holder;
        }
        return FlutterEngineHolder.instance;
    }
}
