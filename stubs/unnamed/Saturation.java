package unnamed;

/** Stand-in for Guava's Ints.saturatedCast. */
public final class Saturation {
    public static int toInt(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
