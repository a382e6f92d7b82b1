/*
 * Base for sets whose equality follows the Set contract and whose hash is delegated to
 * SetUtils.hashCodeSum.
 */
package app.ui;

import java.util.Set;

public abstract class SetBase extends AbstractCollectionBase implements Set {
    public transient ImmutableList viewCache;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal when the sizes match and this set holds every element of the other, so
                    // {a, b} equals {b, a}. A NullPointerException or ClassCastException from
                    // these calls counts as not equal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException ignored) {
                } catch (ClassCastException ignoredCast) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeSum(this);
    }
}
