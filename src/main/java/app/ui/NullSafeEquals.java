/*
 * Null-safe equality: the same reference or equals(), and two nulls count as equal.
 */
package app.ui;

public abstract class NullSafeEquals {
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
