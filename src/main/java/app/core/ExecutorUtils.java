/*
 * Builds a single-thread executor whose threads are named from a given name, and registers a JVM
 * shutdown hook that receives the same name and executor.
 */
package app.core;

import wm.NamedThreadFactory;
import wm.ShutdownHook;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ExecutorUtils {
    /**
     * The pool has a fixed size of 1 and an unbounded queue, so tasks run one at a time in
     * submission order. Discarded tasks are dropped silently, with no exception to the caller.
     */
    public static ExecutorService createShutdownHookedExecutor(final String threadName) {
        // Shared counter that starts at 1 and is handed to the thread factory.
        final AtomicLong counter = new AtomicLong(1L);
        final NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, counter);
        final ThreadPoolExecutor.DiscardPolicy rejectedHandler = new ThreadPoolExecutor.DiscardPolicy();
        // The unconfigurable wrapper hides the ThreadPoolExecutor, so callers cannot cast it back
        // to change the pool size or the rejection policy.
        final ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, rejectedHandler));
        final TimeUnit unit = TimeUnit.SECONDS;
        // Each call adds one more hook thread. Calling this repeatedly with the same name
        // registers several hooks.
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownHook(threadName, unconfigurableExecutorService), "Crashlytics Shutdown Hook for ".concat(threadName)));
        return unconfigurableExecutorService;
    }
}
