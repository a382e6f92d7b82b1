/*
 * Declares a callback that takes two untyped arguments and returns nothing.
 */
package internal.api;

public interface TwoArgConsumer {
    void accept(Object t, Object u);
}
