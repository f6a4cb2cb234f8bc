package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.coroutines' Job. */
public interface BackgroundJob {
    Object invokeOnCompletion(Function1 handler);
}
