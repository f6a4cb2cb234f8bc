package unnamed;

import android.util.Log;

/** Stand-in for CameraX camera-pipe's Log.isLoggable check. */
public final class DebugLog {
    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
