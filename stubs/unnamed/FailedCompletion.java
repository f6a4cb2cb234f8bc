package unnamed;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally. */
public class FailedCompletion {
    public final Throwable cause;

    public FailedCompletion(Throwable cause) {
        this.cause = cause;
    }
}
