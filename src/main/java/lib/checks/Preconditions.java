/*
 * Static helpers that always throw, either IllegalArgumentException or IllegalStateException, with
 * the given message. The Void variant can stand where an expression with a value is expected.
 */
package lib.checks;

public abstract class Preconditions {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
