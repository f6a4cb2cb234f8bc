package unnamed;

/** Stand-in for a library error reporter. */
public interface ErrorSink {
    void reportError(Throwable error);
}
