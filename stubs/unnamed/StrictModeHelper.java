/** Stand-in for Play services' StrictMode policy helper (API 31+). */
package unnamed;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder configure(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
