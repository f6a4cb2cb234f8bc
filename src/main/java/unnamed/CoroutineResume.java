/*
 * Passes a coroutine's final state to the continuation waiting on it. The state is turned into a
 * Result by CompletionStates.toResult. It is then delivered either straight to completion or after
 * interception through completion's interceptor. The waiting continuation also serves as the
 * caller frame when it is a StackFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CoroutineResume extends CoroutineBase implements StackFrame {

    public final Continuation completion;

    public CoroutineResume(CoroutineContext parentContext, Continuation completion) {
        super(parentContext, true);
        this.completion = completion;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.completion;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    public void onCancelled() {
    }

    @Override
    public void resumeIntercepted(Object state) {
        // intercepted wraps completion with the ContinuationInterceptor from its context, so the
        // cancellable resume goes through that dispatcher rather than the current thread.
        Continuation intercepted = IntrinsicsKt.intercepted(this.completion);
        ResumeHelper.resumeCancellable(CompletionStates.toResult(state), intercepted);
    }

    @Override
    public void resumeDirect(Object state) {
        this.completion.resumeWith(CompletionStates.toResult(state));
    }
}
