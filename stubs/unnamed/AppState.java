/** Stand-in for the Flutter Firebase Messaging plugin's foreground check. */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class AppState {
    public static boolean isInForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
