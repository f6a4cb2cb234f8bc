package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stand-in for Guava's ImmutableList.Itr: a read-only cursor over an ImmutableList. */
public final class ImmutableListIterator implements ListIterator {
    public final ImmutableList list;
    public int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        this.list = list;
        this.position = position;
    }

    /** The shared empty iterator is built while EmptyList loads, before EmptyList.INSTANCE is set: a null list is that empty one. */
    public boolean hasNext() { return position < (list == null ? 0 : list.size()); }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }

    public boolean hasPrevious() { return position > 0; }

    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.get(--position);
    }

    public int nextIndex() { return position; }

    public int previousIndex() { return position - 1; }

    public void remove() { throw new UnsupportedOperationException(); }

    public void set(Object o) { throw new UnsupportedOperationException(); }

    public void add(Object o) { throw new UnsupportedOperationException(); }
}
