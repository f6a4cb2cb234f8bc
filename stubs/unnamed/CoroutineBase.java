package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' AbstractCoroutine: resuming it hands the state to its completion hooks. */
public abstract class CoroutineBase implements Continuation, Runnable {
    public final CoroutineContext parentContext;
    public final boolean active;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }

    @Override
    public CoroutineContext getContext() {
        return parentContext;
    }

    @Override
    public void resumeWith(Object result) {
        // Forwards to an empty body, while kotlinx's AbstractCoroutine completes its job here.
        resumeIntercepted(result);
    }

    public boolean isScoped() {
        return false;
    }

    public void resumeIntercepted(Object state) {
    }

    public void resumeDirect(Object state) {
    }

    @Override
    public void run() {
    }
}
