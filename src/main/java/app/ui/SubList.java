/*
 * View of a window of a parent ImmutableList without copying: indices are shifted by offset, size
 * is the given length, and h returns the parent's own array, which c and e index into.
 */
package app.ui;

public final class SubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    // End offset within the shared backing array.
    @Override
    public final int c() {
        // Example: a parent starting at 2 with offset 3 and length 4 gives 2 + 3 + 4 = 9.
        return this.parent.e() + this.offset + this.length;
    }

    // Start offset within the shared backing array.
    @Override
    public final int e() {
        return this.parent.e() + this.offset;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // Preconditions.a receives this view's length, not the parent's size; then index 0 of a
        // view with offset 3 reads parent index 3.
        Preconditions.a(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Object[] h() {
        return this.parent.h();
    }

    @Override // java.util.List
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Nested views are flattened: range 1 to 2 of a view at offset 3 becomes parent range 4 to
        // 5, so the new view is requested from this view's parent rather than wrapping this one.
        Preconditions.b(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.parent;
        int offset = this.offset;
        return immutableList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
