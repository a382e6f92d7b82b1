/*
 * A Map kept in parallel arrays: slots 0 to count - 1 of keys, values and entries hold the
 * mappings, and table maps each hash bucket to the 1-based slot heading its chain, with 0 for an
 * empty bucket. The first put allocates storage from the expected size in metadata. put appends
 * and grows the arrays or table as needed, while remove fills the hole by moving the last slot in.
 * Once a chain reaches nine entries, all mappings move into a LinkedHashMap stored in table, and
 * get, put, remove, size and the contains checks delegate to it via backingMap.
 */
package app.ui;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ui.a0_2;
import app.ui.c0_2;
import app.ui.id_2;
import app.ui.pd_2;
import app.ui.rd_2;
import app.ui.sd_2;

public final class CompactHashMap extends AbstractMap implements Serializable {
    // Bucket heads of the compact hash table, or the delegate map once the table has been given up.
    public transient Object table;
    /**
     * Each int holds the key's hash bits above the mask and, below the mask, the 1-based slot of
     * the next entry in the same bucket; 0 ends the chain.
     */
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Number of used slots; size() reports it only while no delegate map is set.
     */
    public transient int count;
    // Before allocation: the expected size. After: log2 of the table size in the low five bits,
    // modification count in the bits above.
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);
    public transient a0_2 keySetView;
    public transient a0_2 entrySetView;
    public transient c0_2 valuesView;

    /**
     * removeInternal returns this for an absent key, so a stored null value can be told apart;
     * remove turns it back into null.
     */
    public static final Object NOT_FOUND = new Object();

    /**
     * This getter and the two below throw NullPointerException before the first put and after the
     * switch to a LinkedHashMap, because the arrays are null then.
     */
    public final int[] getEntries() {
        int[] entryArray = this.entries;
        Objects.requireNonNull(entryArray);
        return (int[]) entryArray;
    }

    public final Object[] getKeys() {
        Object[] keyArray = this.keys;
        Objects.requireNonNull(keyArray);
        return (Object[]) keyArray;
    }

    public final Object[] getValues() {
        Object[] valueArray = this.values;
        Objects.requireNonNull(valueArray);
        return (Object[]) valueArray;
    }
    @Override  // java.util.AbstractMap
    public final void clear() {
        if (isUninitialized()) {
            return;
        }

        // Adding 32 bumps the modification count in the high bits and leaves the table-size bits
        // alone.
        this.metadata += 32;
        Map map = backingMap();
        if (map != null) {
            // The expected size is taken from the delegate's size before it is emptied, with a
            // minimum of 3. Because table becomes null, the next put builds compact arrays of that
            // size.
            this.metadata = Math.min(Math.max(size(), 3), 1073741823);
            map.clear();
            this.table = null;
            this.count = 0;
        } else {
            // Only slots below count are cleared; the table is zeroed in whichever element type
            // rd_2.c created.
            Arrays.fill(getKeys(), 0, this.count, null);
            Arrays.fill(getValues(), 0, this.count, null);
            Object currentTable = this.table;
            Objects.requireNonNull(currentTable);
            if (currentTable instanceof byte[]) {
                Arrays.fill((byte[]) currentTable, (byte) 0);
            } else if (currentTable instanceof short[]) {
                Arrays.fill((short[]) currentTable, (short) 0);
            } else {
                Arrays.fill((int[]) currentTable, 0);
            }
            Arrays.fill(getEntries(), 0, this.count, 0);
            this.count = 0;
        }
    }

    @Override  // java.util.AbstractMap
    public final boolean containsKey(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.containsKey(key);
        }
        return indexOf(key) != -1;
    }

    @Override  // java.util.AbstractMap
    public final boolean containsValue(Object value) {
        Map map = backingMap();
        if (map != null) {
            return map.containsValue(value);
        }
        // Linear scan of the used slots, comparing with id_2.a.
        for (int index = 0; index < this.count; index++) {
            if (id_2.a(value, getValues()[index])) {
                return true;
            }
        }
        return false;
    }

    public final Map backingMap() {
        Object currentTable = this.table;
        if (currentTable instanceof Map) {
            return (Map) currentTable;
        }
        return null;
    }

    @Override  // java.util.AbstractMap
    public final Set entrySet() {
        a0_2 view = this.entrySetView;
        // Views are created on first request and cached; a0_2 receives 0 for the entry set here
        // and 1 for the key set.
        if (view == null) {
            view = new a0_2(this, 0);
            this.entrySetView = view;
        }
        return view;
    }

    @Override  // java.util.AbstractMap
    public final Object get(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.get(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        return getValues()[index];
    }

    public final int hashMask() {
        // With 4 in the low five bits the mask is 15, for a 16-bucket table.
        return (1 << (this.metadata & 31)) - 1;
    }

    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = sd_2.a(key);
        int mask = hashMask();
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        // The bucket is the hash's low bits. Table heads and chain links store slot + 1, so next -
        // 1 is the slot and 0 means the chain is done.
        int next = rd_2.b(mask & hash, currentTable);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            int entryIndex = next - 1;
            int entry = getEntries()[entryIndex];
            // The stored high hash bits are compared first, so id_2.a runs only for keys whose
            // hash matches above the mask.
            if ((entry & hashPrefixMask) == hashPrefix && id_2.a(key, getKeys()[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    @Override  // java.util.AbstractMap
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override  // java.util.AbstractMap
    public final Set keySet() {
        a0_2 view = this.keySetView;
        if (view == null) {
            view = new a0_2(this, 1);
            this.keySetView = view;
        }
        return view;
    }

    @Override  // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        if (isUninitialized()) {
            pd_2.c("Arrays already allocated", isUninitialized());
            int expectedSize = this.metadata;
            // With the default 12: buckets is 13, highestOneBit gives 8, and 13 > 8 doubles it to
            // 16. The low five bits of metadata become 4, the high bits 12 & -32 = 0, and the
            // three arrays get 12 slots.
            int buckets = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(buckets);
            if (buckets > ((int) (((double) tableSize) * 1.0d))) {
                tableSize += tableSize;
                // Doubling past 2^30 overflows to a non-positive value, so the size is capped at
                // 1073741824.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            int capacity = Math.max(4, tableSize);
            this.table = rd_2.c(capacity);
            this.metadata = ((32 - Integer.numberOfLeadingZeros(capacity - 1)) & 31) | (this.metadata & (-32));
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map map = backingMap();
        if (map != null) {
            return map.put(key, value);
        }
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        int newEntryIndex = this.count;
        int newSize = newEntryIndex + 1;
        int hash = sd_2.a(key);
        int mask = hashMask();
        int bucket = hash & mask;
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        int next = rd_2.b(bucket, currentTable);
        // An empty bucket takes the new slot as its head, unless the new size passes the mask. In
        // that case the table is resized: 4x while the mask is under 32, 2x above, so at mask 15
        // the 16th entry resizes to 64 buckets.
        if (next == 0) {
            if (newSize > mask) {
                mask = resizeTable(mask, (mask < 32 ? 4 : 2) * (mask + 1), hash, newEntryIndex);
            } else {
                Object tableToUpdate = this.table;
                Objects.requireNonNull(tableToUpdate);
                rd_2.d(bucket, newSize, tableToUpdate);
            }
        } else {
            int hashPrefixMask = ~mask;
            int bucketLength = 0;
            int hashPrefix = hash & hashPrefixMask;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                int entryPrefix = entry & hashPrefixMask;
                // A matching key only swaps the value and returns the old one; count and the
                // modification bits are unchanged.
                if (entryPrefix == hashPrefix && id_2.a(key, keys[entryIndex])) {
                    Object oldValue = values[entryIndex];
                    values[entryIndex] = value;
                    return oldValue;
                }
                int nextInChain = entry & mask;
                // bucketLength counts the entries already in the chain; reaching the end after
                // nine or more moves the map to a LinkedHashMap.
                bucketLength++;
                if (nextInChain != 0) {
                    next = nextInChain;
                } else if (bucketLength >= 9) {
                    // Too many collisions in one bucket: move everything into a LinkedHashMap.
                    int tableCapacity = hashMask() + 1;
                    // Slots are copied in order 0 to count - 1, with capacity equal to the current
                    // bucket count and a load factor of 1.0. The arrays are then dropped and the
                    // new pair goes into the delegate.
                    Map linkedHashMap = new LinkedHashMap(tableCapacity, 1.0f);
                    int index = isEmpty() ? -1 : 0;
                    while (index >= 0) {
                        linkedHashMap.put(getKeys()[index], getValues()[index]);
                        index++;
                        if (index >= this.count) {
                            index = -1;
                        }
                    }
                    this.table = linkedHashMap;
                    this.entries = null;
                    this.keys = null;
                    this.values = null;
                    this.metadata += 32;
                    return linkedHashMap.put(key, value);
                } else if (newSize > mask) {
                    mask = resizeTable(mask, (mask < 32 ? 4 : 2) * (mask + 1), hash, newEntryIndex);
                    break;
                } else {
                    // Links the new slot after the chain's last entry by writing newSize, its
                    // 1-based index, into that entry's low bits.
                    entries[entryIndex] = (mask & newSize) | entryPrefix;
                    break;
                }
            }
        }
        int length = getEntries().length;
        if (newSize > length) {
            // Growth is about 1.5x and kept odd: 12 slots become 6 + 12 = 18 | 1 = 19, then 9 + 19
            // = 28 | 1 = 29.
            int newLength = Math.min(1073741823, (Math.max(1, length >>> 1) + length) | 1);
            if (newLength != length) {
                this.entries = Arrays.copyOf(getEntries(), newLength);
                this.keys = Arrays.copyOf(getKeys(), newLength);
                this.values = Arrays.copyOf(getValues(), newLength);
            }
        }
        // The new entry ends its chain, so only the hash bits above the final mask are stored. If
        // a resize happened, resizeTable has already linked this slot at the end of its new
        // bucket.
        getEntries()[newEntryIndex] = hash & (~mask);
        getKeys()[newEntryIndex] = key;
        getValues()[newEntryIndex] = value;
        this.count = newSize;
        this.metadata += 32;
        return null;
    }

    public final Object removeInternal(Object key) {
        if (!isUninitialized()) {
            int mask = hashMask();
            Object currentTable = this.table;
            Objects.requireNonNull(currentTable);
            // rd_2.a gets the mask, table, entries and keys and returns the key's slot or -1.
            // removeEntry runs before count is lowered because it relies on size() to find the
            // last slot.
            int index = rd_2.a(key, null, mask, currentTable, getEntries(), getKeys(), null);
            if (index != -1) {
                Object oldValue = getValues()[index];
                removeEntry(index, mask);
                this.count--;
                this.metadata += 32;
                return oldValue;
            }
        }
        return NOT_FOUND;
    }

    public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        // Returns the new mask. The entry being added is placed in the new table first; the
        // rehashed entries are pushed in front of it, which leaves it at the tail of its chain.
        Object newTable = rd_2.c(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            rd_2.d(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = getEntries();
        // Rehash every chain of the old table into the new one.
        for (int bucket = 0; bucket <= mask; bucket++) {
            int next = rd_2.b(bucket, oldTable);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // The hash bits needed are rebuilt from the stored high bits plus the bucket
                // number. For example, prefix 0x30 in bucket 5 under mask 15 gives 0x35, which
                // lands in bucket 53 under mask 63.
                int hash = (entry & (~mask)) | bucket;
                int newBucket = hash & newMask;
                int newNext = rd_2.b(newBucket, newTable);
                rd_2.d(newBucket, next, newTable);
                // Each entry is pushed onto the head of its new bucket, keeping the bits above the
                // new mask and linking to the previous head.
                entries[entryIndex] = (newMask & newNext) | (~newMask) & hash;
                next = entry & mask;
            }
        }
        this.table = newTable;
        // The low five bits become log2 of the new capacity (mask 63 gives 6); the modification
        // bits are kept.
        this.metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (this.metadata & (-32));
        return newMask;
    }

    @Override  // java.util.AbstractMap
    public final Object remove(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.remove(key);
        }
        Object removed = removeInternal(key);
        return removed == NOT_FOUND ? null : removed;
    }

    @Override  // java.util.AbstractMap
    public final int size() {
        Map map = backingMap();
        return map != null ? map.size() : this.count;
    }

    @Override  // java.util.AbstractMap
    public final Collection values() {
        c0_2 view = this.valuesView;
        if (view == null) {
            view = new c0_2(this);
            this.valuesView = view;
        }
        return view;
    }

    // Moves the last entry into the freed slot and relinks its chain.
    public final void removeEntry(int index, int mask) {
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        // count has not been lowered yet, so size() still includes the removed slot and lastIndex
        // is the slot that moves. With 5 entries and index 1, slot 4 moves into slot 1.
        int size = size();
        int lastIndex = size - 1;
        if (index < lastIndex) {
            int newNext = index + 1;
            Object movedKey = keys[lastIndex];
            keys[index] = movedKey;
            values[index] = values[lastIndex];
            keys[lastIndex] = null;
            values[lastIndex] = null;
            entries[index] = entries[lastIndex];
            entries[lastIndex] = 0;
            // The moved key's bucket is found by hashing the key again. Whatever pointed at its
            // old 1-based position, size, is redirected to index + 1, whether that is the bucket
            // head or a chain predecessor.
            int bucket = sd_2.a(movedKey) & mask;
            int next = rd_2.b(bucket, currentTable);
            if (next == size) {
                rd_2.d(bucket, newNext, currentTable);
                return;
            }
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                int nextInChain = entry & mask;
                if (nextInChain == size) {
                    entries[entryIndex] = (mask & newNext) | (entry & (~mask));
                    return;
                }
                next = nextInChain;
            }
        } else {
            // Removing the last slot needs only clearing, with no relinking.
            keys[index] = null;
            values[index] = null;
            entries[index] = 0;
        }
    }
}
