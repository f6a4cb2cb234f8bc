/*
 * Empty read-only map. AbstractMap builds every read on the empty entry set, and its put throws.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The one empty, unmodifiable map of strings. */
public final class EmptyStringMap extends AbstractMap<String, String> {
    public static final EmptyStringMap INSTANCE = new EmptyStringMap();

    @Override
    public Set<Entry<String, String>> entrySet() {
        return Collections.emptySet();
    }
}
