package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the document scanner's delivery step: the callback's answer for the items goes to the continuation. */
public final class ScanPipeline {
    public static void deliver(Function1 callback, Object items, Function1 continuation) {
        continuation.invoke(callback.invoke(items));
    }
}
