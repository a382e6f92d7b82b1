/*
 * One-element immutable list view over an array that may hold other entries, reading its element
 * at slot offset. length is fixed at 1, so only index 0 passes the bounds check.
 */
package app.core;

import app.ui.Preconditions;

public final class SingletonImmutableList extends AbstractImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public SingletonImmutableList(Object[] objArr, int offset) {
        this.elements = objArr;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        int size = this.length;
        Preconditions.checkElementIndex(index, size);
        // Elements sit at every second slot, starting at offset.
        Object obj = this.elements[(index + index) + this.offset];
        // A null in the slot throws NullPointerException here instead of being returned. Example:
        // with offset 1, index 0 reads elements[1].
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
