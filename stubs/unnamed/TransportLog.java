/** Stand-in for datatransport's Logging. */
package unnamed;

import android.util.Log;

public final class TransportLog {
    public static String tagFor(String tag) {
        return "TRuntime.".concat(tag);
    }

    public static void debug(String tag, String format, Object arg) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, 3)) {
            Log.d(t, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable e) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, 6)) {
            Log.e(t, message, e);
        }
    }
}
