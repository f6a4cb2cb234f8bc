package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public abstract class Lists {

    public static ArrayList newArrayList(Object ... elements) {
        int length = elements.length;
        ArgChecks.checkNonNegative(length, "arraySize");
        int capacity = Saturation.toInt((long)length + 5L + (long)(length / 10));
        ArrayList list = new ArrayList(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    public static AbstractList transform(final List list, final MapFunction function) {
        return list instanceof RandomAccess ? new RandomAccessMappedList(list, function) : new SequentialMappedList(list, function);
    }
}
