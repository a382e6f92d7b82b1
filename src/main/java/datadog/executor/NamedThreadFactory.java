/*
 * Makes daemon threads that all share the factory's one fixed name and have no context class
 * loader; the static block builds three factories but keeps only the scheduler one.
 */
package datadog.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final NamedThreadFactory SCHEDULER;
    public final String threadName;

    static {
        new NamedThreadFactory("dd-trace-processor");
        new NamedThreadFactory("dd-trace-writer");
        SCHEDULER = new NamedThreadFactory("dd-task-scheduler");
    }

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // Daemon threads don't keep the JVM alive at exit.
        thread.setDaemon(true);
        thread.setContextClassLoader(null);
        return thread;
    }
}
