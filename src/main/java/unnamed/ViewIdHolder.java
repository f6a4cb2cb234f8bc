/*
 * Pairs display metrics with a per-instance id drawn from a static counter starting at
 * Integer.MIN_VALUE.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ViewIdHolder {

    public static int nextId = Integer.MIN_VALUE;

    public final DisplayMetrics displayMetrics;
    public final int id = nextId++;

    public ViewIdHolder(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

}
