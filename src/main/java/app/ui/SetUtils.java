/*
 * Set helpers for computing a hash sum and for bulk removal from an ElementSet.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetUtils {
    /**
     * Sums element hashes, counting null as 0; overflow wraps in int arithmetic, so the result
     * matches the Set.hashCode rule.
     */
    public static int hashCodeSum(Set set) {
        Iterator it = set.iterator();
        int sum = 0;
        while (it.hasNext()) {
            Object next = it.next();
            sum += next != null ? next.hashCode() : 0;
        }
        return sum;
    }

    public static boolean removeAllFrom(ElementSet target, Collection collection) {
        boolean modified;
        // Throws NullPointerException early when collection is null.
        collection.getClass();
        if (collection instanceof CountingCollection) {
            // A CountingCollection is reduced to its distinct elements, so each value is removed
            // once however many times it occurs.
            collection = ((CountingCollection) collection).elementSet();
        }
        // Walks the smaller side. A non-Set, or a Set no larger than target, is iterated and each
        // element removed. For a Set of 10 against a target of 3, the 3 target elements are tested
        // with contains instead.
        if (!(collection instanceof Set) || collection.size() <= target.size()) {
            modified = false;
            for (Object obj : collection) {
                modified |= target.remove(obj);
            }
        } else {
            modified = false;
            Iterator it = target.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
        }
        return modified;
    }
}
