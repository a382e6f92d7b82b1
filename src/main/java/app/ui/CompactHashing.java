package app.ui;

import app.util.MiscUtils;

public abstract class CompactHashing {
    static final int MAX_SIZE = 1073741824;
    /**
     * Returns a new empty table of the given power-of-two size, using the smallest element type
     * that can hold its entries.
     */
    public static Object newTable(final int bits) {
        // Size must be a power of two from 2 to MAX_SIZE (2^30). For example, 6 is rejected and 8
        // is accepted.
        if (bits < 2 || bits > MAX_SIZE || Integer.highestOneBit(bits) != bits) {
            throw new IllegalArgumentException(MiscUtils.concatIntString(bits, "must be power of 2 between 2^1 and 2^30: "));
        }
        // Picks the narrowest array type. For example, 256 gives byte[256], 512 gives short[512],
        // and 131072 gives int[131072].
        return bits <= 1 << Byte.SIZE ? new byte[bits]
                : bits <= 1 << Short.SIZE ? new short[bits]
                : new int[bits];
    }

    /**
     * Reads the unsigned entry at index i of a byte, short or int table.
     */
    public static int tableGet(final int i, final Object table) {
        // The masks undo sign extension, so a stored byte 0xFF reads as 255, not -1.
        return (table instanceof byte[])
                ? ((byte[]) table)[i] & 0xFF
                : (table instanceof short[]) ? ((short[]) table)[i] & 0xFFFF : ((int[]) table)[i];
    }

    /**
     * Writes value at index i of a byte, short or int table.
     */
    public static void tableSet(final int i, final int value, final Object table) {
        // Casts keep only the low bits, so value must fit the table's width.
        if (table instanceof byte[]) {
            ((byte[]) table)[i] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[i] = (short) value;
        } else {
            ((int[]) table)[i] = value;
        }
    }

    /**
     * Finds the entry matching key (and value, if values are given) and unlinks it from its
     * hash chain. Returns the entry's index, or -1 if there is no such entry.
     */
    public static int findIndex(
            final Object key,
            final Object value,
            final int mask,
            final Object rawTable,
            final int[] tableEntries,
            final Object[] tableKeys,
            final Object[] tableValues) {
        final int hash = Hashing.hash(key);
        final int bucket = hash & mask;
        // Buckets hold entry index plus one, and 0 marks an empty bucket.
        int nextEntryIndex = tableGet(bucket, rawTable);
        if (nextEntryIndex == 0) {
            return -1; // Key not found in table.
        }
        // Each entry packs the hash bits above mask with the next link below mask. For example,
        // with mask 0x0F and hash 0x35, the bucket is 5 and the stored prefix is 0x30.
        final int hashPrefix = ~mask;
        final int hashBucket = hash & hashPrefix;
        int prevEntryIndex = -1;
        while (true) {
            final int index = nextEntryIndex - 1;
            final int entry = tableEntries[index];
            nextEntryIndex = entry & mask;
            // When tableValues is null, only the key has to match.
            if ((entry & hashPrefix) == hashBucket
                    && NullSafeEquals.areEqual(key, tableKeys[index])
                    && (tableValues == null || NullSafeEquals.areEqual(value, tableValues[index]))) {
                if (prevEntryIndex == -1) {
                    // A match at the head of the chain makes the bucket point straight at its
                    // successor.
                    tableSet(bucket, nextEntryIndex, rawTable);
                    return index;
                }
                // Otherwise the predecessor keeps its hash bits and takes over the matched entry's
                // next link.
                tableEntries[prevEntryIndex] =
                        (tableEntries[prevEntryIndex] & hashPrefix) | (nextEntryIndex & mask);
                return index;
            }
            if (nextEntryIndex == 0) {
                return -1;
            }
            prevEntryIndex = index;
        }
    }

}
