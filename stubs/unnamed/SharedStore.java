package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for CameraX's HighPriorityExecutor. */
public final class SharedStore implements Executor {
    public static volatile SharedStore instance;
    /**
     * This is a plain single worker thread here; CameraX's executor raises that thread's priority.
     */
    public final ExecutorService pool = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
