/*
 * Each indexed call translates the view index through IndexMapper and then acts on the wrapped
 * ArrayList directly, so changes show in both. Size and clear pass straight through. Iterators are
 * ReversedListIterator objects over this view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/** A list view that presents the wrapped list in reverse order. */
public final class ReversedListView extends AbstractListBase {
    public final ArrayList items;

    public ReversedListView(ArrayList items) {
        super(0);
        this.items = items;
    }

    @Override
    public final void add(int index, Object element) {
        // Insertion uses the position mapping, unlike get, set and removeAt, which use the element
        // mapping.
        items.add(IndexMapper.reversePositionIndex(this, index), element);
    }

    @Override
    public final int getSize() {
        return items.size();
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final Object removeAt(int index) {
        return items.remove(IndexMapper.reverseElementIndex(this, index));
    }

    @Override
    public final Object get(int index) {
        return items.get(IndexMapper.reverseElementIndex(this, index));
    }

    @Override
    public final Iterator iterator() {
        // Both no-argument iterators start at view index 0.
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return items.set(IndexMapper.reverseElementIndex(this, index), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
