/*
 * Returns the same array for every timestamp and HDR flag, so a change to that array affects all
 * later frames.
 */
package unnamed;

/** A fixed colour matrix (4x4, column-major) applied to every frame of a segment. */
public final class ColorMatrixEffect implements RgbMatrix {
    public final float[] matrix;

    public ColorMatrixEffect(float[] matrix) {
        this.matrix = matrix;
    }

    @Override
    public float[] getMatrix(long presentationTimeUs, boolean useHdr) {
        return matrix;
    }
}
