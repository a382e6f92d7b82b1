/*
 * Holds a zero constant; loading the class runs the FallbackValues constructor once, and the
 * instance is not stored.
 */
package aidl;

public abstract class DefaultsHolder {

    public static final int value = 0;

    static {
        new FallbackValues();
    }
}
