/*
 * Caches, per single-bit type, arrays of primary and secondary rectangles copied from a RectSource
 * at construction. Listener handling and source creation are left to subclasses.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectCache {

    /**
     * Ten slots, matching the ten single-bit types 1 through 512 loaded below. RectIndex.indexOf
     * picks the slot.
     */
    public final Rect[][] primaryRects = new Rect[10][];
    public final Rect[][] secondaryRects = new Rect[10][];

    public RectCache() {this(new RectSource());}

    public RectCache(RectSource rectSource) {
        loadRects(rectSource);
    }

    public void loadRects(RectSource rectSource) {
        // One slot per single-bit type from 1 to 512.
        for (int type = 1; type <= 512; type <<= 1) {
            List<Rect> primary = rectSource.impl.primaryLayerOf(type);
            int index = RectIndex.indexOf(type);
            primaryRects[index] = primary.toArray(new Rect[primary.size()]);
            // Type 8 has no secondary rects.
            if (type != 8) {
                List<Rect> secondary = rectSource.impl.secondaryLayerOf(type);
                // Type 8 never writes this array, so its secondary slot keeps whatever it held,
                // null after construction.
                secondaryRects[index] = secondary.toArray(new Rect[secondary.size()]);
            }
        }
    }

    public abstract void addListener(RectListener rectListener);

    public abstract void removeListener(RectListener rectListener);

    public abstract RectSource createSource();

    public final void reset() {}

}
