/*
 * Plain value for one timeline segment. It only keeps what it is given, and checks nothing about
 * path, times or transition.
 */
package unnamed;

/** One requested segment: an image or a video span, with its optional transition and colour matrix. */
public final class SegmentSpec {
    public final String path;
    public final boolean isImage;
    /**
     * startMs and endMs bound the part of the source that is used, in milliseconds; nothing here
     * checks their order.
     */
    public final long startMs;
    public final long endMs;
    public final boolean muted;
    public final String transition;
    /**
     * The array is kept by reference, not copied, so later changes to it show through.
     */
    public final float[] colorMatrix;

    public SegmentSpec(String path, boolean isImage, long startMs, long endMs, boolean muted, String transition, float[] colorMatrix) {
        this.path = path;
        this.isImage = isImage;
        this.startMs = startMs;
        this.endMs = endMs;
        this.muted = muted;
        this.transition = transition;
        this.colorMatrix = colorMatrix;
    }
}
