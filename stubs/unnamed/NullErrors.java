package unnamed;

/** Stand-in for the bundled libraries' null-check throw helpers. */
public final class NullErrors {
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
