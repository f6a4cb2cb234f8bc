/** Stand-in for Play services' Task (completed on creation; continuations run at once). */
package unnamed;

import java.util.concurrent.Executor;

public class Task {
    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Runs the continuation here at once, ignoring executor; Play services runs it on that
     * executor.
     */
    public Task then(Executor executor, Continuation continuation) {
        try {
            return new Task(continuation.then(this), null);
        } catch (Exception e) {
            return new Task(null, e);
        }
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        try {
            return (Task) continuation.then(this);
        } catch (Exception e) {
            return new Task(null, e);
        }
    }

    public Task chain(Executor executor, Continuation continuation) {
        return continueWithTask(executor, continuation);
    }

    public Task addOnSuccessListener(SuccessListener listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (!isSuccessful()) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        if (!isSuccessful()) {
            return this;
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return new Task(null, e);
        }
    }
}
