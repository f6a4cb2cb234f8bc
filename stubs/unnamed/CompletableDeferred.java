package unnamed;

/** Stand-in for kotlinx.coroutines' CompletableDeferred. */
public class CompletableDeferred {
    public Object value;
    public Throwable error;
    public boolean completed;

    /**
     * Nothing is notified here, unlike kotlinx.coroutines, which resumes awaiters and runs
     * completion handlers.
     */
    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }

    public boolean cancel(java.util.concurrent.CancellationException cause) {
        return fail(cause);
    }

    public synchronized boolean fail(Throwable error) {
        if (completed) {
            return false;
        }
        this.error = error;
        completed = true;
        return true;
    }
}
