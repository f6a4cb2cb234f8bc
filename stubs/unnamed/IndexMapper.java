package unnamed;

import java.util.List;

/** Stand-in for Kotlin's reversed-view index mapping. */
public final class IndexMapper {
    public static int reverseElementIndex(List list, int index) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + (list.size() - 1) + "].");
        }
        return list.size() - 1 - index;
    }

    public static int reversePositionIndex(List list, int index) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + list.size() + "].");
        }
        return list.size() - index;
    }
}
