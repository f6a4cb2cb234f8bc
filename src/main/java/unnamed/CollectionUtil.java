/*
 * Small static helpers over collections. filterInPlace changes its argument, while the others
 * return new or wrapped results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers, as Kotlin's collection functions. */
public final class CollectionUtil {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Removes in place the elements whose predicate result equals removeWhen. */
    public static void filterInPlace(Iterable items, Function1 predicate, boolean removeWhen) {
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            // The predicate must return a Boolean, and removal goes through the iterator, so items
            // must support Iterator.remove.
            if ((Boolean) predicate.invoke(it.next()) == removeWhen) {
                it.remove();
            }
        }
    }

    /** The first n elements. */
    public static List take(int n, Iterable items) {
        // Kotlin's take throws IllegalArgumentException for a negative n and returns all elements
        // when n exceeds the size.
        return CollectionsKt.take(items, n);
    }

    /** The elements in their order, each once. */
    public static <T> Set<T> setOf(T[] elements) {
        // LinkedHashSet drops later duplicates but keeps the order first seen: [b, a, b] gives [b,
        // a].
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
