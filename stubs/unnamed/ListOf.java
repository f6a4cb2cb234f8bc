package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's arrayListOf / listOf. */
public final class ListOf {
    public static <T> ArrayList<T> of(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List fromArray(Object[] items) {
        return Arrays.asList(items);
    }
}
