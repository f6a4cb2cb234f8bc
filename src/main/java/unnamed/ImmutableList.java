/*
 * Base for read-only random-access lists, with equals, hashCode, search, sublists and iteration
 * all built on size and get. Every mutating method here throws UnsupportedOperationException.
 * Elements are treated as non-null: indexOf and lastIndexOf return -1 for null, so contains(null)
 * is false, and hashCode calls a method on each element.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {

    /**
     * Shared by every empty list, and listIterator returns it instead of creating a new iterator.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(EmptyList.INSTANCE, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] target) {
        int count = this.size();

        for(int i = 0; i < count; ++i) {
            target[i] = this.get(i);
        }

        return count;
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            List otherList = (List) other;
            int size = this.size();
            if (size != otherList.size()) {
                return false;
            } else {
                int i;
                // Random-access lists are compared by index, and other lists are walked with both
                // iterators in step. Two elements match when they are the same reference, or when
                // this one is non-null and equals the other.
                if (otherList instanceof RandomAccess) {
                    for(i = 0; i < size; ++i) {
                        Object thisElement = this.get(i);
                        Object otherElement = otherList.get(i);
                        if (thisElement != otherElement && (thisElement == null || !thisElement.equals(otherElement))) {
                            return false;
                        }
                    }

                    return true;
                } else {
                    ImmutableListIterator thisListIt = this.listIterator(0);
                    Iterator otherIt = otherList.iterator();
                    do {
                        if (!thisListIt.hasNext()) {
                            return !otherIt.hasNext();
                        }
    
                        if (!otherIt.hasNext()) {
                            return false;
                        }
    
                        Object thisElement = thisListIt.next();
                        Object otherElement = otherIt.next();
                        if (thisElement != otherElement && (thisElement == null || !thisElement.equals(otherElement))) {
                            return false;
                        }
                    } while(true);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hashCode = 1;

        for(int i = 0; i < size; ++i) {
            // Uses the same formula as List.hashCode, so the result matches any java.util list
            // with the same elements; for a single element a it is 31 + a.hashCode().
            hashCode = (hashCode * 31) + this.get(i).hashCode();
        }

        return hashCode;
    }

    @Override
    public final int indexOf(final Object element) {
        if (element == null) {
            return -1;
        } else {
            int size = this.size();
            for(int i = 0; i < size; ++i) {
                if (element.equals(this.get(i))) {
                    return i;
                }
            }
    
            return -1;
        }

    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked first. A full range returns this list and an empty range returns
        // EmptyList.INSTANCE; otherwise a view is built, so on a size-5 list subList(1, 3) is a
        // view from index 1 of length 2.
        IndexChecks.checkFromToIndex(fromIndex, toIndex, this.size());
        int size = toIndex - fromIndex;
        if (size == this.size()) {
            return this;
        } else if (size == 0) {
            return EmptyList.INSTANCE;
        } else {
            return new ImmutableSubList(this, fromIndex, size);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        } else {
            for(int i = this.size() - 1; i >= 0; --i) {
                if (element.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;

        }
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(final int index) {
        final int size = this.size();
        // index may equal size, which places the iterator after the last element. Any index
        // outside 0..size goes to Errors.throwError with the message from checkIndex.
        if (index >= 0 && index <= size) {
            return this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
        } else {
            Errors.throwError(IndexChecks.checkIndex(index, size, "index"));
            return null;
        }
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
