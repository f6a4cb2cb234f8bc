/*
 * For failure paths: close is attempted and any exception it throws is attached to error, so error
 * stays the primary exception.
 */
package unnamed;

/** Closing after a failure. */
public final class CloseHelper {
    private CloseHelper() {
    }

    /** Closes closeable, keeping a failure to close as suppressed by the original error. */
    public static void closeSuppressed(AutoCloseable closeable, Throwable error) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            error.addSuppressed(closeError);
        }
    }
}
