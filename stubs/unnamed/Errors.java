package unnamed;

/** Stand-in for the bundled libraries' throw helpers. */
public final class Errors {
    public static void throwError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new UnsupportedOperationException();
    }

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
