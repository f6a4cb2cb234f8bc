package unnamed;

/** Stand-in for Guava's Preconditions index checks. */
public final class IndexChecks {
    /**
     * The message wording differs from Guava's, which says which bound failed.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    /** The message for a bad position index. */
    public static String checkIndex(int index, int size, String desc) {
        return index < 0 ? desc + " (" + index + ") must not be negative" : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
