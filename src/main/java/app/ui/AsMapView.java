/*
 * Presents a multimap's per-key value collections as a java.util Map, where each value in the
 * backing map is the collection of values for that key. Size, equality, hash code and text come
 * straight from the backing map. get wraps the stored list in an owner object tied to the multimap
 * and key. remove hands back a copy of the values after emptying the stored collection. The
 * entry-set and values views are built on first use and cached in the transient fields, while the
 * key set is always asked of the multimap.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class AsMapView extends AbstractMap {
    public final transient Map map;
    public final EmptyImmutableCollection multimap;
    public transient ValuesView valuesView;
    public transient EntrySetView entrySetView;

    public AsMapView(EmptyImmutableCollection multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final void clear() {
        Map map = this.map;
        EmptyImmutableCollection multimap = this.multimap;
        // When this view wraps the multimap's own entries map, each value collection is emptied
        // and then the map is cleared directly; otherwise every entry is removed one at a time
        // through an AsMapIterator over this view.
        if (map == multimap.entries) {
            BackingMap entries = multimap.entries;
            for (Collection collection : (Collection<Collection>) entries.values()) {
                collection.clear();
            }
            entries.clear();
        } else {
            AsMapIterator entryIterator = new AsMapIterator(this);
            while (entryIterator.hasNext()) {
                entryIterator.next();
                entryIterator.remove();
            }
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map unmodifiableMap = this.map;
        // getClass() throws NullPointerException if the backing map is null, while a key the map
        // rejects by type or as null yields false rather than an exception.
        unmodifiableMap.getClass();
        try {
            return unmodifiableMap.containsKey(key);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        // Created on the first call and reused afterwards; the check-then-assign is not
        // synchronized.
        EntrySetView entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new EntrySetView(this);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.map.equals(object);
    }

    @Override
    public final Object get(Object key) {
        Map unmodifiableMap = this.map;
        unmodifiableMap.getClass();
        // A key the map rejects by type or as null leaves obj null, so get returns null just as
        // for an absent key.
        Object obj = null;
        try {
            obj = unmodifiableMap.get(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) obj;
        if (collection == null) {
            return null;
        }
        EmptyImmutableCollection multimap = this.multimap;
        multimap.getClass();
        List list = (List) collection;
        // Values are treated as lists: RandomAccess lists get a RandomAccessListOwner wrapper, all
        // others a ListOwner.
        return list instanceof RandomAccess ? new RandomAccessListOwner(multimap, key, list, null) : new ListOwner(multimap, key, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.multimap.createKeySet();
    }

    @Override
    public final Object remove(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        if (collection == null) {
            return null;
        }
        multimap.getClass();
        // The values are copied before the stored collection is cleared, so the caller receives
        // the removed values and the collection left behind is empty.
        List arrayList = new ArrayList(3);
        arrayList.addAll(collection);
        collection.size();
        collection.clear();
        return arrayList;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Collection values() {
        ValuesView values = this.valuesView;
        if (values == null) {
            values = new ValuesView(this);
            this.valuesView = values;
        }
        return values;
    }
}
