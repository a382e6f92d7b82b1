// Stand-in for the Optimizely SDK's NamedThreadFactory (com.optimizely.ab:android-sdk, not served),
// under its shortened name: threads of the given factory, named "optimizely-<n>".
package odp;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final AtomicLong counter = new AtomicLong();

    public NamedThreadFactory(ThreadFactory delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName("optimizely-" + counter.incrementAndGet());
        return thread;
    }
}
