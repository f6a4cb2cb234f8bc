/** Stand-in for AppCompat's ResourceManagerInternal; no AppCompat drawables carry a default tint here. */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class TintResources {
    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }
}
