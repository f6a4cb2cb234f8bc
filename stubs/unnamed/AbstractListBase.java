package unnamed;

import kotlin.collections.AbstractMutableList;

/** Stand-in for Kotlin's AbstractMutableList as the reversed view extends it. */
public abstract class AbstractListBase extends AbstractMutableList {
    public AbstractListBase(int unused) {
    }
}
