package unnamed;

/** Stand-in for the compiler's string concatenation helper. */
public final class StringConcat {
    public static String join(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String appendValue(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
