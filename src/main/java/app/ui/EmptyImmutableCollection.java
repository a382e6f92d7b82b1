/*
 * Serializable collection created with size 0 over a fresh EntryMap. Construction fails with
 * IllegalArgumentException if that map is not empty.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyImmutableCollection extends ImmutableCollectionBase implements Serializable {
    /**
     * Marked transient, so it is not part of the serialized form.
     */
    public final transient EntryMap entries;

    public EmptyImmutableCollection() {
        super(0);
        EntryMap entryMap = new EntryMap();
        if (!entryMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.entries = entryMap;
    }
}
