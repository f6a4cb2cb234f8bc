package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for Guava's Lists.TransformingSequentialList. */
public final class SequentialMappedList extends AbstractList {
    public final List list;
    public final MapFunction function;

    /**
     * Unlike Guava, neither argument is null-checked here.
     */
    public SequentialMappedList(List list, MapFunction function) {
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
