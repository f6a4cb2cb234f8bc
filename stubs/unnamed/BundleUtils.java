package unnamed;

import android.os.Bundle;

/** Stand-in for AndroidX core's BundleCompat.getParcelable. */
public final class BundleUtils {
    public static Object get(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
