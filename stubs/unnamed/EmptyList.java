package unnamed;

/** Stand-in for Guava's RegularImmutableList.EMPTY. */
public final class EmptyList extends ImmutableList {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
