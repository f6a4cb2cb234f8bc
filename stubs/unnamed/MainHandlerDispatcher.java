package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's HandlerScheduledExecutorService. */
public final class MainHandlerDispatcher implements Executor {
    public final Handler handler;

    public MainHandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * A failed post is dropped silently here; CameraX's executor throws RejectedExecutionException
     * instead.
     */
    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
