package unnamed;

/** Stand-in for the compiler's string concatenation helper. */
public final class StringFormat {
    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }

    /** The prefix followed by the number, e.g. "NV:42". */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}
