/** Stand-in for Media3's single-thread executor factory. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory {
    public static Executor create() {
        return Executors.newSingleThreadExecutor();
    }
}
