package unnamed;

/**
 * Stand-in for the bundled libraries' failure and log helpers; an instance is a library callback
 * whose kind says which one (kind 7: Tink's ChaCha20Poly1305 key parsing function).
 */
public final class FailureLog {
    public final int kind;

    public FailureLog(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        android.util.Log.w("FFA", message);
    }

    public static void logError(String message) {
        android.util.Log.e("FFA", message);
    }
}
