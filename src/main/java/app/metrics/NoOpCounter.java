/*
 * A Counter whose increment returns with no effect, so it holds no state and one instance can be
 * shared.
 */
package app.metrics;

public final class NoOpCounter implements Counter {
    @Override
    public final void increment() {
    }
}
