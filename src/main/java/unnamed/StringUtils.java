/*
 * Thin forwards to kotlin.text.StringsKt that fill in the default arguments Java callers cannot
 * leave out.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers with their default arguments filled in. */
public final class StringUtils {
    /** The part after the first delimiter, or the whole text when there is none. */
    public static String substringAfter(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static List split(String text, char[] delimiters) {
        // Splits on any of the characters, keeps empty pieces and has no limit: "a,,b" on ','
        // gives "a", "" and "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * True for empty text and for text of only whitespace.
     */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        // Returns a CharSequence; callers need toString() for a String.
        return StringsKt.trim((CharSequence) text);
    }

    /** A MIME type without its parameters: "text/plain; charset=utf-8" gives "text/plain". */
    public static String stripParams(String mime) {
        // Spaces before the ';' are kept: "text/plain ; x" gives "text/plain ".
        return StringsKt.substringBefore(mime, ';', mime);
    }
}
