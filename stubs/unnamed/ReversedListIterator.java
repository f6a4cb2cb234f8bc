package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's reversed-view list iterator. */
public final class ReversedListIterator implements ListIterator {
    public final ReversedListView view;
    public int cursor;
    public int last = -1;

    public ReversedListIterator(ReversedListView view, int index) {
        this.view = view;
        this.cursor = index;
    }

    public boolean hasNext() { return cursor < view.size(); }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = cursor;
        return view.get(cursor++);
    }

    public boolean hasPrevious() { return cursor > 0; }

    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        last = --cursor;
        return view.get(cursor);
    }

    public int nextIndex() { return cursor; }

    public int previousIndex() { return cursor - 1; }

    /**
     * This lacks the IllegalStateException check of the library's iterator: with no next or
     * previous since the last remove or add, last is -1 and removeAt(-1) is called.
     */
    public void remove() {
        view.removeAt(last);
        if (last < cursor) cursor--;
        last = -1;
    }

    public void set(Object o) { view.set(last, o); }

    public void add(Object o) {
        view.add(cursor++, o);
        last = -1;
    }
}
