/*
 * Static wrappers over Kotlin's CollectionsKt plus a list append, so Java callers pass every
 * argument explicitly instead of relying on Kotlin defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers as the app calls them. */
public final class ArrayLists {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A new list of the elements followed by element. */
    public static ArrayList plus(Object element, Collection elements) {
        // The capacity covers the copy plus one, so adding element never grows the list; the input
        // collection is not changed.
        ArrayList list = new ArrayList(elements.size() + 1);
        list.addAll(elements);
        list.add(element);
        return list;
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static String joinToString(Iterable elements, String separator) {
        // Empty prefix and postfix, limit -1 for no truncation, and a null transform, so each
        // element is written with its toString.
        return CollectionsKt.joinToString(elements, separator, "", "", -1, "...", null);
    }
}
