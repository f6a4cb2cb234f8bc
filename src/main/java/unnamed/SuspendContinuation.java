/*
 * Resumption frame for a suspending step in owner. It stores the resumed result, sets the sign bit
 * of label and re-enters owner.step with itself; iterator and flow keep local state across
 * suspensions.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendOwner owner;
    public Iterator iterator;
    public Flow flow;

    public SuspendContinuation(final SuspendOwner owner, final Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
