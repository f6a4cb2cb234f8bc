package unnamed;

/** Stand-in for the bundled libraries' argument and state checks. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            // String.format rejects templates that Guava's lenient, %s-only formatting would
            // accept.
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
