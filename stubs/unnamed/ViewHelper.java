/** Stand-in for AndroidX's ViewCompat. */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap cache = new WeakHashMap();

    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Passes 0 as the default style resource, where ViewCompat takes that value from its
            // caller; below API 29 both do nothing.
            view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, 0);
        }
    }
}
