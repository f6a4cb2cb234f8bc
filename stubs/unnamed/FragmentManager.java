package unnamed;

import android.util.Log;

/** Stand-in for AndroidX fragment's FragmentManager. */
public class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void endAnimatingAwayFragments() {
    }

    /**
     * Only runs the action and ignores allowStateLoss, unlike AndroidX, which checks for saved
     * state unless allowStateLoss is true.
     */
    public void execSingleAction(BackStartedCallback action, boolean allowStateLoss) {
        action.run();
    }
}
