package unnamed;

/** Stand-in for a task runner's error handler. */
public interface TaskErrorHandler {
    void report(Throwable error);
}
