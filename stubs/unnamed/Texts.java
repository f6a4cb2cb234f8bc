package unnamed;

/** Stand-in for the compiler's two-string concatenation helper. */
public final class Texts {
    public static String concat(String a, String b) {
        return a + b;
    }
}
