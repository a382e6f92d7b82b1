/*
 * Read-only ListIterator over an AbstractImmutableList. It records the list size once at
 * construction and moves a cursor that sits between elements. Element reads go to the list's get.
 */
package app.core;

import app.camera.IteratorBase;
import app.ui.IndexMessages;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    /**
     * Fixed at construction, so the iterator does not notice later size changes.
     */
    public final int size;
    /**
     * Index of the element next() would return. It ranges from 0 to size inclusive.
     */
    public int cursor;
    public final AbstractImmutableList list;

    public ImmutableListIterator(final AbstractImmutableList list, final int start) {
        super(2);
        final int size = list.size();
        // A start equal to size is allowed and places the cursor after the last element. For
        // example, with size 3 and start 3, hasNext is false and previous returns element 2.
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(IndexMessages.format(start, "index", size));
        }
        this.size = size;
        this.cursor = start;
        this.list = list;
    }

    public final Object getElement(final int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(final Object t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the cursor, then advances it. With cursor 0, this returns element 0 and leaves
        // the cursor at 1.
        return this.getElement(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves the cursor back first, then reads. With cursor 1, this returns element 0 and
        // leaves the cursor at 0.
        return this.getElement(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as ListIterator requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(final Object t) {
        throw new UnsupportedOperationException();
    }
}
