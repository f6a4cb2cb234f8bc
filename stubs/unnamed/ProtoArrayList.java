package unnamed;

import java.util.ArrayList;

/** Stand-in for protobuf-lite's ProtobufArrayList, with its shared read-only empty list. */
public final class ProtoArrayList extends ProtoListBase {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);
    private final ArrayList elements;

    public ProtoArrayList(ArrayList elements, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
    }

    @Override
    public PrimitiveList mutableCopyWithCapacity(int capacity) {
        // Here a capacity below size is widened; ProtobufArrayList throws IllegalArgumentException
        // instead.
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtoArrayList(copy, true);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        // set leaves modCount unchanged here; ProtobufArrayList increments it.
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }
}
