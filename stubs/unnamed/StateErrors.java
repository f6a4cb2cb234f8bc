package unnamed;

/** Stand-in for Kotlin's check() failure. */
public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
