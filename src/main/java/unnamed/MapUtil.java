/*
 * Builds an insertion-ordered map from pairs; a repeated key keeps its first position but takes
 * the last value.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Builds maps from key-value pairs, keeping their order. */
public final class MapUtil {
    public static LinkedHashMap mapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
