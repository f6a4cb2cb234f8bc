package unnamed;

import android.util.Log;

/** Stand-in for AndroidX fragment's FragmentManager: J is isLoggingEnabled, x executes pending actions, y runs one action. */
public class FragmentManager {
    public static boolean J(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void x() {
    }

    public void y(BackStartedCallback action, boolean allowStateLoss) {
        action.run();
    }
}
