/** Stand-in for the bundled libraries' outlined throw helper. */
package unnamed;

public final class Jsons {
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
