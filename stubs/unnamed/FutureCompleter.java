package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer and the future it settles. */
public class FutureCompleter implements ObservableFuture {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean done;
    public Object value;
    public Throwable error;

    public boolean set(Object value) {
        return finish(value, null);
    }

    public boolean setException(Throwable error) {
        return finish(null, error);
    }

    private boolean finish(Object value, Throwable error) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.error = error;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                pending.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
