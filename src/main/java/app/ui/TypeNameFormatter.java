/*
 * Builds strings such as java.lang.Long<name> from a Long's runtime class and a name; a null value
 * throws NullPointerException.
 */
package app.ui;

public abstract class TypeNameFormatter {
    public static String formatTypedName(String qualifiedName, Long value) {
        return value.getClass().getName() + "<" + qualifiedName + '>';
    }
}
