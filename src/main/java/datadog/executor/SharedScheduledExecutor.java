/*
 * Wraps one single-thread scheduled executor, built on the SCHEDULER thread factory, as a plain
 * ExecutorService, forwarding execute and every lifecycle call to it; the constructor registers a
 * ShutdownHook that stops that executor at JVM exit.
 */
package datadog.executor;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SharedScheduledExecutor extends AbstractExecutorService {
    public static final SharedScheduledExecutor INSTANCE = new SharedScheduledExecutor();
    /**
     * Field initializers run before the constructor body, so the hook receives a non-null
     * scheduler.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.SCHEDULER);

    public SharedScheduledExecutor() {
        try {
            // addShutdownHook throws IllegalStateException once shutdown has begun; it is
            // swallowed, so construction still succeeds without a hook.
            Runtime.getRuntime().addShutdownHook(new ShutdownHook(this.scheduler));
        } catch (IllegalStateException ise) {
        }
    }

    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.scheduler.awaitTermination(j, timeUnit);
    }

    public final void execute(Runnable runnable) {
        this.scheduler.execute(runnable);
    }

    public final boolean isShutdown() {
        return this.scheduler.isShutdown();
    }

    public final boolean isTerminated() {
        return this.scheduler.isTerminated();
    }

    public final void shutdown() {
        this.scheduler.shutdown();
    }

    public final List shutdownNow() {
        return this.scheduler.shutdownNow();
    }
}
