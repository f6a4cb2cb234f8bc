package unnamed;

import android.util.Log;

/** Stand-in for CameraX's Logger. */
public final class Logger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
