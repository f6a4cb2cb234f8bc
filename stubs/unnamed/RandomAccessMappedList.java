package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Stand-in for Guava's Lists.TransformingRandomAccessList. */
public final class RandomAccessMappedList extends AbstractList implements RandomAccess {
    public final List list;
    public final MapFunction function;

    /**
     * Unlike Guava, neither argument is null-checked here.
     */
    public RandomAccessMappedList(List list, MapFunction function) {
        this.list = list;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(list.get(index));
    }

    @Override
    public int size() {
        return list.size();
    }
}
