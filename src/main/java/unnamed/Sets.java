/*
 * Passes the array straight to Kotlin's setOf, which keeps first-seen order and drops duplicates.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's setOf as the app calls it. */
public final class Sets {
    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
