/*
 * Contract for anything that can be incremented, plus NO_OP, a shared NoOpCounter instance.
 */
package app.metrics;

public interface Counter {
    NoOpCounter NO_OP = new NoOpCounter();

    void increment();
}
