/*
 * Appends each part in order; a null part appends the text "null", as StringBuilder.append(String)
 * does.
 */
package unnamed;

/** Starts a StringBuilder with the given parts, for callers that append more. */
public final class TextBuilder {
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
