/*
 * Supplies a value of type T on request through getValue.
 */
package app.analytics;

public interface Provider2 <T> {
  T getValue();
}
