package unnamed;

import java.util.AbstractCollection;

/** Stand-in for Guava's ImmutableCollection. */
public abstract class AbstractImmutableCollection extends AbstractCollection {
    public abstract int copyInto(Object[] target);
}
