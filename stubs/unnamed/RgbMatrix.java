/** Stand-in for Media3's RgbMatrix effect: a 4x4 column-major colour matrix per frame. */
package unnamed;

public interface RgbMatrix extends VideoEffect {
    float[] getMatrix(long presentationTimeUs, boolean useHdr);
}
