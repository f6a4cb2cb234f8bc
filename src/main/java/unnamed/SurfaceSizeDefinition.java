/*
 * A value object holding three sizes and six maps of surface sizes. The constructor rejects only a
 * null analysisSize. equals and hashCode read all nine fields, and toString renders them for
 * display.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

public final class SurfaceSizeDefinition {
    public final Size analysisSize;
    public final LinkedHashMap analysisMap;
    public final Size previewSize;
    public final LinkedHashMap previewMap;
    public final Size recordSize;
    public final LinkedHashMap maximumSizeMap;
    public final LinkedHashMap recordMap;
    public final LinkedHashMap maximumMap;
    public final LinkedHashMap ultraMaximumSizeMap;

    public SurfaceSizeDefinition(Size analysisSize, LinkedHashMap analysisMap, Size previewSize, LinkedHashMap previewMap, Size recordSize, LinkedHashMap maximumSizeMap, LinkedHashMap recordMap, LinkedHashMap maximumMap, LinkedHashMap ultraMaximumSizeMap) {
        // Only this field is checked; the other eight are stored as given.
        if (analysisSize == null) {
            NullErrors.raise("Null analysisSize");
            // Reached only if NullErrors.raise returns instead of throwing.
            throw null;
        }
        this.analysisSize = analysisSize;
        this.analysisMap = analysisMap;
        this.previewSize = previewSize;
        this.previewMap = previewMap;
        this.recordSize = recordSize;
        this.maximumSizeMap = maximumSizeMap;
        this.recordMap = recordMap;
        this.maximumMap = maximumMap;
        this.ultraMaximumSizeMap = ultraMaximumSizeMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof SurfaceSizeDefinition) {
                SurfaceSizeDefinition definition = (SurfaceSizeDefinition) other;
                // Compares fields in declaration order and stops at the first mismatch; every
                // field of both objects is dereferenced, so they must be non-null.
                if (this.analysisSize.equals(definition.analysisSize) && this.analysisMap.equals(definition.analysisMap) && this.previewSize.equals(definition.previewSize) && this.previewMap.equals(definition.previewMap) && this.recordSize.equals(definition.recordSize) && this.maximumSizeMap.equals(definition.maximumSizeMap) && this.recordMap.equals(definition.recordMap) && this.maximumMap.equals(definition.maximumMap) && this.ultraMaximumSizeMap.equals(definition.ultraMaximumSizeMap)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and then multiplied by 1000003 with int wraparound; the
        // last field is only XORed. For example, an analysisSize hash of 0 gives 1000003 × 1000003
        // = 1000006000009, which wraps to -721379959.
        int hash = (this.analysisSize.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ this.analysisMap.hashCode()) * 1000003;
        hash = (hash ^ this.previewSize.hashCode()) * 1000003;
        hash = (hash ^ this.previewMap.hashCode()) * 1000003;
        hash = (hash ^ this.recordSize.hashCode()) * 1000003;
        hash = (hash ^ this.maximumSizeMap.hashCode()) * 1000003;
        hash = (hash ^ this.recordMap.hashCode()) * 1000003;
        hash = (hash ^ this.maximumMap.hashCode()) * 1000003;
        return this.ultraMaximumSizeMap.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "SurfaceSizeDefinition{analysisSize=" + this.analysisSize + "" + this.analysisMap + ", previewSize=" + this.previewSize + "" + this.previewMap + ", recordSize=" + this.recordSize + ", maximumSizeMap=" + this.maximumSizeMap + "" + this.recordMap + "" + this.maximumMap + ", ultraMaximumSizeMap=" + this.ultraMaximumSizeMap + "}";
    }
}
