/*
 * Equality where two nulls are equal and a single null is not.
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality, as Kotlin's == compiles to. */
public final class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
