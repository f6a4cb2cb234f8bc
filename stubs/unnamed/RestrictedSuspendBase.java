package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Stand-in for Kotlin's ContinuationImpl built from a context and a completion. */
public abstract class RestrictedSuspendBase extends BaseContinuationImpl {
    public final CoroutineContext context;

    public RestrictedSuspendBase(CoroutineContext context, Continuation completion) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
