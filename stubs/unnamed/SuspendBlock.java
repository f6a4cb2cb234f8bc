package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a suspend lambda with a receiver. */
public interface SuspendBlock extends Function2 {
}
