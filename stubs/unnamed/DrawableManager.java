/** Stand-in for AppCompat's AppCompatDrawableManager. */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public final TintResources resources = new TintResources();

    public static DrawableManager create() {
        return new DrawableManager();
    }

    /**
     * Skips AppCompat's drawable mutate check and its invalidateSelf call on API 23 and below.
     */
    public static void tintDrawable(Drawable drawable, TintState tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null ? null : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
