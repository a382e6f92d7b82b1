package app.core;

import app.ui.Preconditions;

/**
 * A view of a contiguous range of another {@link AbstractImmutableList}.
 */
public final class ImmutableSubListView extends AbstractImmutableList {

    /**
     * Creates a view of {@code parent} containing indexes {@code [offset, offset + length)}.
     *
     * @param parent the list being viewed
     * @param offset index in {@code parent} of the first element
     * @param length number of elements in the view
     */
    public ImmutableSubListView(final AbstractImmutableList parent,
                                final int offset, final int length) {
        // Offset and length are not checked against parent here; callers must keep offset + length
        // within the parent's size.
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    public final AbstractImmutableList parent;
    public final transient int offset;
    public final transient int length;

    @Override public final int size() {
        return length;
    }

    @Override
    public final Object get(final int index) {

        Preconditions.checkElementIndex(index, length);
        // The index is checked against length, then shifted: offset 2 maps get(0) to
        // parent.get(2).
        return parent.get(index + offset);
    }

    @Override public final AbstractImmutableList subList(
            final int fromIndex, final int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, length);
        // Views do not stack: with offset 2, subList(1, 3) becomes parent.subList(3, 5).
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // Bounds are in the parent's array: start plus offset, and the end is that plus length.
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }
}
