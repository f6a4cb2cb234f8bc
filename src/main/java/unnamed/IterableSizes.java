/*
 * Initial capacity guess for copying an iterable: exact for a collection, 10 otherwise.
 */
package unnamed;

import java.util.Collection;

/** A capacity for a list built from an iterable: its size when known, else 10. */
public final class IterableSizes {
    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
