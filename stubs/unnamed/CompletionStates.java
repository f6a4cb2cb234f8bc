package unnamed;

import kotlin.ResultKt;

/** Stand-in for kotlinx.coroutines' recoverResult: a failed state becomes a failed Result. */
public final class CompletionStates {
    public static Object toResult(Object state) {
        // Unlike kotlinx's recoverResult, no stack-trace recovery happens here.
        return state instanceof FailedCompletion ? ResultKt.createFailure(((FailedCompletion) state).cause) : state;
    }
}
