/** Stand-in for Guava's ImmutableList.Builder. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableListBuilder {
    public final List items = new ArrayList();

    public ImmutableListBuilder addAll(List elements) {
        // No null-element check, unlike Guava.
        items.addAll(elements);
        return this;
    }
}
