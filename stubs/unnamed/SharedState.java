package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's DirectExecutor: runs each task on the calling thread. */
public final class SharedState implements Executor {
    public static volatile SharedState instance;
    public final int kind;

    public SharedState(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
