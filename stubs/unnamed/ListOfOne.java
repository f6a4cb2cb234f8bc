package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's listOf(element). */
public final class ListOfOne {
    public static List of(Object value) {
        return Collections.singletonList(value);
    }
}
