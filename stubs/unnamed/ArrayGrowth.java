package unnamed;

/** Stand-in for protobuf-lite's list growth rule: old * num / den + add. */
public final class ArrayGrowth {
    public static int newCapacity(int old, int num, int den, int add) {
        return old * num / den + add;
    }
}
