/*
 * Wraps a window's list of display features; equality, hashing and text are all derived from that
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowLayoutInfo {
    public final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the same runtime class, then compares the two lists element by element.
        if (obj != null && WindowLayoutInfo.class.equals(obj.getClass())) {
            WindowLayoutInfo other = (WindowLayoutInfo) obj;
            return this.displayFeatures.equals(other.displayFeatures);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 prints every feature, so features a and b give "WindowLayoutInfo{
        // DisplayFeatures[a, b] }".
        return CollectionsKt.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }
}
