/*
 * Wraps Kotlin's toLongOrNull, giving null for text that is not a valid long.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Decimal text to a number, null instead of an exception (Kotlin's toLongOrNull). */
public final class LongParser {
    public static Long parseOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
