/*
 * Both helpers always throw, so control never returns to the caller: fail throws
 * IllegalStateException and failNull throws IllegalArgumentException.
 */
package unnamed;

/** A failed check: throws IllegalStateException with the message. */
public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value was missing: throws IllegalArgumentException with the message. */
    public static void failNull(String message) {
        throw new IllegalArgumentException(message);
    }
}
