/*
 * Value type whose equality and hash cover the resolution, the crop rectangle and the rotation
 * together.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * Holds a resolution together with its crop rectangle and rotation in degrees.
 */
public final class ResolutionInfo {

    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public ResolutionInfo(Size size, Rect rect, int rotationDegrees) {
        this.resolution = size;
        this.cropRect = rect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null resolution or cropRect on this instance throws NullPointerException instead of
        // returning false.
        return (obj instanceof ResolutionInfo) && this.resolution.equals(((ResolutionInfo) obj).resolution) && this.cropRect.equals(((ResolutionInfo) obj).cropRect) && this.rotationDegrees == ((ResolutionInfo) obj).rotationDegrees;
    }

    @Override
    public final int hashCode() {
        // Before each field is XORed in, the running value is multiplied by 1000003, so the order
        // of the fields affects the hash.
        return ((((this.resolution.hashCode() ^ 1000003) * 1000003) ^ this.cropRect.hashCode()) * 1000003) ^ this.rotationDegrees;
    }

    @Override
    public final String toString() {
        // The printed label is ResolutionInfoInternal rather than the class name.
        StringBuilder builder = new StringBuilder("ResolutionInfoInternal{resolution=");

        builder.append(this.resolution);
        builder.append(", cropRect=");
        builder.append(this.cropRect);
        builder.append(", rotationDegrees=");

        return StringConcat.appendValue(builder, this.rotationDegrees, "}");
    }
}
