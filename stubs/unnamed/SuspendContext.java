package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the CoroutineContext a restricted coroutine runs in. */
public interface SuspendContext extends CoroutineContext {
}
