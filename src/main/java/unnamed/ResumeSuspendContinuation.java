package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ResumeSuspendContinuation extends RestrictedSuspendBase {
    public int label;
    public final Function2 block;
    public final Object receiver;

    public ResumeSuspendContinuation(
            final Continuation completion,
            final CoroutineContext context,
            final Function2 block,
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
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
                return this.block.invoke(this.receiver, this);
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
