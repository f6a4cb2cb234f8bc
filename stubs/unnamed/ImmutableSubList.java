package unnamed;

/** Stand-in for Guava's ImmutableList.SubList: a window of its parent list. */
public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }
}
