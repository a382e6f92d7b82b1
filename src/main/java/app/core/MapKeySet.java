/*
 * Presents the keys of a one-entry map as an immutable set. Iteration and array copies delegate to
 * the singleton list, membership asks the map, and the size is fixed at 1.
 */
package app.core;

import app.ui.ImmutableMap;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient SingletonImmutableList list;

    public MapKeySet(ImmutableMap immutableMap, SingletonImmutableList singletonImmutableList) {
        this.map = immutableMap;
        this.list = singletonImmutableList;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The getClass call only forces a null check on map. The answer is 1 whatever the map
        // holds, matching the one-element list.
        this.map.getClass();
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }
}
