package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a suspend lambda with a receiver (Kotlin's Function2 with a continuation). */
public interface CoroutineBody {
    Object call(Object receiver, Continuation continuation);
}
