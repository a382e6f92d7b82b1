/*
 * A ScheduledFuture that does nothing: cancel fails, it never reports done or cancelled, results
 * are null, delay is zero, and the constructor ignores its caller string.
 */
package datadog.executor;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class NoOpScheduledFuture implements ScheduledFuture {
    public NoOpScheduledFuture(String caller) {
    }

    public final boolean cancel(boolean mayInterrupt) {
        return false;
    }

    public final Object get() {
        return null;
    }

    public final Object get(long timeout, TimeUnit timeUnit) {
        return null;
    }

    public final long getDelay(TimeUnit timeUnit) {
        return 0;
    }

    public final boolean isCancelled() {
        return false;
    }

    public final boolean isDone() {
        return false;
    }

    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-Delayed argument; otherwise every
        // comparison is 0.
        Delayed other = (Delayed) obj;
        return 0;
    }
}
