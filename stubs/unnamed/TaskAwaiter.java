/** Stand-in for Play services' Tasks.await. */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskAwaiter {
    /**
     * Never blocks: every stub Task is already complete.
     */
    public static Object await(Task task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
