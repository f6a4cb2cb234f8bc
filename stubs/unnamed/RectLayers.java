package unnamed;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

/** Stand-in for AndroidX core's WindowInsetsCompat.Impl bounding rects: none by default. */
public class RectLayers {
    public List<Rect> primaryLayerOf(int type) {
        return Collections.emptyList();
    }

    public List<Rect> secondaryLayerOf(int type) {
        return Collections.emptyList();
    }
}
