/*
 * Set view that iterates and copies from an ImmutableList while answering contains through an
 * ImmutableMap. A key counts as present when the map returns non-null for it.
 */
package app.ui;

import java.util.Iterator;

public final class SingletonImmutableSet extends ApiCallBase2
{
    public final transient ImmutableList elements;
    public final transient ImmutableMap lookup;

    public SingletonImmutableSet(final ImmutableMap lookup, final ImmutableList elements) {
        this.lookup = lookup;
        this.elements = elements;
    }

    @Override
    public final int copyIntoArray(final int n, final Object[] array) {
        return this.elements.copyIntoArray(n, array);
    }

    @Override
    public final boolean contains(final Object key) {
        return this.lookup.get(key) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final int size() {
        // The size is fixed at 1, and neither elements nor lookup is consulted.
        return 1;
    }
}
