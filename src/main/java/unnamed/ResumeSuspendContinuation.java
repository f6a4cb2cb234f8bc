package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResumeSuspendContinuation extends RestrictedSuspendBase {
    public int label;
    public final CoroutineBody block;
    public final Object receiver;

    public ResumeSuspendContinuation(
            final Continuation completion,
            final SuspendContext context,
            final CoroutineBody block,
            final Object receiver
    ) {
        super(context, completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.label) {
            case 0: {
                label = 1;
                ResultKt.throwOnFailure(result);
                ArityChecks.beforeCast(2, this.block);
                return this.block.call(this.receiver, this);
            }
            case 1: {
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            default: {
                FailureLog.fail("This coroutine had already completed");
                return null;
            }
        }
    }
}
