package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' resumeCancellableWith. */
public final class ResumeHelper {
    public static void resumeCancellable(Object result, Continuation continuation) {
        // Always resumes directly, where kotlinx.coroutines sends a DispatchedContinuation through
        // its dispatcher.
        continuation.resumeWith(result);
    }
}
