package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat.Type.indexOf: the bit position of a single-bit type. */
public final class RectIndex {
    public static int indexOf(int type) {
        // A type of 0 gives 32 and a type with several bits gives its lowest bit, where AndroidX
        // throws IllegalArgumentException for any type that is not one of its defined single bits.
        return Integer.numberOfTrailingZeros(type);
    }
}
