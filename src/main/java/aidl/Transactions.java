/*
 * Holds a zero transaction code constant; its static initializer only fetches the class loader.
 */
package aidl;

public abstract class Transactions {

    public static final int firstTransactionCode = 0;

    static {
        Transactions.class.getClassLoader();
    }
}
