/*
 * Wraps a list iterator over the owner's delegate list. Every operation first calls
 * validateIterator and then forwards to delegateIterator. Additions also notify the owner when the
 * list goes from empty to non-empty.
 */
package app.ui;

import java.util.List;
import java.util.ListIterator;

public final class ParentListIterator extends ListIteratorBase implements ListIterator {
    public final ListOwner owner;

    public ParentListIterator(ListOwner owner) {
        super(owner);
        this.owner = owner;
    }

    public ParentListIterator(ListOwner owner, int index) {
        // owner.delegate must be a List, and index must lie in 0 to size, as List.listIterator
        // requires; otherwise the cast or the call throws here.
        super(owner, ((List) owner.delegate).listIterator(index));
        this.owner = owner;
    }

    @Override
    public void add(Object e) {
        ListOwner owner = this.owner;
        // Emptiness is read before the add because afterward the owner is non-empty, and the
        // empty-to-non-empty transition would be lost.
        boolean isEmpty = owner.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(e);
        // addToMap runs only for the first element; adding to a list that already holds one item
        // never calls it.
        if (isEmpty) {
            owner.addToMap();
        }
    }

    @Override
    public boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public void set(Object e) {
        validateIterator();
        ((ListIterator) this.delegateIterator).set(e);
    }
}
