/*
 * ImmutableList backed directly by an array whose first length slots hold the elements; reads and
 * copies never go past length.
 */
package app.ui;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int idx, Object[] dst) {
        // Copies the elements into dst starting at idx and returns the next free index; for
        // example, idx 3 with length 2 fills dst[3] and dst[4] and returns 5.
        System.arraycopy(this.elements, 0, dst, idx, this.length);
        return idx + this.length;
    }

    @Override
    public final Object[] getArray() {
        // Returns the backing array itself, which may be longer than length.
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // Rejects any index outside 0 to length - 1, and a null slot fails requireNonNull rather
        // than being returned.
        Preconditions2.checkElementIndex(index, this.length);
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getCount() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
