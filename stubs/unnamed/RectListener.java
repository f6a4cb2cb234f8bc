package unnamed;

/** Stand-in for a listener on window bounding rects. */
public interface RectListener {
}
