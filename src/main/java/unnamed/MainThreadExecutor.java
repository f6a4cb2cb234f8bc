package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

/** An executor which uses the main thread to execute all of its tasks. */
public final class MainThreadExecutor implements Executor {
    public final MainHandler handler;

    public MainThreadExecutor() {
        MainHandler mainThreadHandler = new MainHandler(Looper.getMainLooper());
        this.handler = mainThreadHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task is handed to the main looper's handler rather than run on the calling thread.
        handler.post(runnable);
    }
}
