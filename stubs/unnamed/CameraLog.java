package unnamed;

import android.util.Log;

/** Stand-in for CameraX's Logger.d. */
public final class CameraLog {
    public static void debug(String tag, String message) {
        // Always logs here; CameraX's Logger.d first checks its minimum log level.
        Log.d(tag, message);
    }
}
