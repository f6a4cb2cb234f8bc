package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat bounding-rect source; impl gives the rects per type. */
public class RectSource {
    public final RectLayers impl = new RectLayers();
}
