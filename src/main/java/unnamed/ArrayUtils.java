/*
 * Both methods return Arrays.asList views, so set writes through to the array and the size cannot
 * change.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Array views as collections. */
public final class ArrayUtils {
    public static <T> Iterable<T> asIterable(T[] array) {
        return Arrays.asList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
