/*
 * Single-method interface through which code obtains a SuppliedResult on demand.
 */
package app.ui;

public interface ResultSupplier {
    SuppliedResult provideResult();
}
