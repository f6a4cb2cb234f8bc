package unnamed;

/** Stand-in for kotlinx.coroutines' CancellableContinuation as the Task bridge resumes it. */
public interface ContinuationSink {
    void resume(Object value);

    void fail(Throwable error);

    void cancel();
}
