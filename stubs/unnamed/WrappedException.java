package unnamed;

/** Stand-in for kotlinx.coroutines' DispatchException: the exception a dispatcher wrapped. */
public class WrappedException extends RuntimeException {
    public final Throwable exception;

    public WrappedException(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
