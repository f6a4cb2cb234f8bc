/*
 * Two string checks that the app needs in a null-safe or offset-safe form.
 */
package unnamed;

/** Null-safe string comparisons. */
public final class StringChecks {
    public static boolean equalsString(String first, String second) {
        // Two nulls are equal; a null and a non-null are not.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // A suffix longer than text gives a negative offset, which regionMatches answers with
        // false rather than throwing.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
