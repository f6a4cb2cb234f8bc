/*
 * Static helpers whose every call throws, an IllegalStateException or an IllegalArgumentException
 * carrying the given message.
 */
package unnamed;

/** Throws the failure a require/check call stands for. */
public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
