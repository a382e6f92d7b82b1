/*
 * Presents an ImmutableMap's entries as a fixed-size set. Iteration and array copying share one
 * ImmutableMapEntryList that is built lazily over this set, while membership is answered by a
 * lookup in the map.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet
extends SetBase {
	public final transient Object[] entries;
	public final transient ImmutableMap map;
	public final transient int size;

	public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] objectArray) {
		this.map = immutableMap;
		this.entries = objectArray;
		// size is taken once at construction, so size() reports the map's size as it was then.
		this.size = immutableMap.size();
	}

	@Override
	public final int copyIntoArray(int offset, Object[] array) {
		ImmutableList created;
		ImmutableList immutableList = this.viewCache;
		if (immutableList == null) {
			// The list view is created on first use and stored in viewCache, so iterator and
			// copyIntoArray share one instance.
			this.viewCache = created = new ImmutableMapEntryList(this);
			immutableList = created;
		}
		return immutableList.copyInto(offset, array);
	}

	@Override
	public final boolean contains(Object object) {
		if (object instanceof Map.Entry) {
			boolean found;
			Map.Entry entry = (Map.Entry)object;
			Object key = entry.getKey();
			Object value = entry.getValue();
			// An entry whose value is null is never reported as present, even if the map has its
			// key; otherwise the entry's value must equal the map's value for that key.
			if (value != null && value.equals(this.map.get(key))) {
				found = true;
			} else {
				found = false;
			}
			return found;
		}
		return false;
	}

	@Override
	public final Iterator iterator() {
		ImmutableList created;
		ImmutableList immutableList = this.viewCache;
		if (immutableList == null) {
			this.viewCache = created = new ImmutableMapEntryList(this);
			immutableList = created;
		}
		return immutableList.listIterator(0);
	}

	@Override
	public final int size() {
		return this.size;
	}
}
