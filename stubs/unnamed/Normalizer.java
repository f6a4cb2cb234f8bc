/** Stand-in for Guava's Ascii.toLowerCase. */
package unnamed;

public final class Normalizer {
    public static String normalize(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c >= 'A' && c <= 'Z' ? (char) (c ^ 0x20) : c);
        }
        return sb.toString();
    }
}
