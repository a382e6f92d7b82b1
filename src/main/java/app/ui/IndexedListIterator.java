/*
 * Read-only ListIterator over an ImmutableList that moves a cursor between 0 and the size captured
 * at construction; next reads at the cursor and then advances, previous steps back and then reads,
 * and add and set always throw.
 */
package app.ui;

import app.camera.ReadOnlyIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    /**
     * Size snapshot taken at construction; hasNext compares against this, not the list's size at
     * call time.
     */
    public final int end;
    /**
     * Sits between elements: next returns the element at cursor, previous the one at cursor minus
     * one.
     */
    public int cursor;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList immutableList, int index) {
        super(1);
        int size = immutableList.size();
        // index may equal size, which places the cursor after the last element; for a list of 3,
        // index 3 is accepted and hasNext is false.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.d(index, "index", size));
        }
        this.end = size;
        this.cursor = index;
        this.list = immutableList;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            this.cursor = index + 1;
            return getElement(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.cursor - 1;
            this.cursor = index;
            // Example: with cursor 2, previous returns element 1 and leaves the cursor at 1, so a
            // following next returns element 1 again.
            return getElement(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at 0, the ListIterator value for having no previous element.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
