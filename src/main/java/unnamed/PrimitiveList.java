/*
 * A List with fast random access that can copy itself with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface PrimitiveList extends List, RandomAccess {
    PrimitiveList mutableCopyWithCapacity(int capacity);
}
