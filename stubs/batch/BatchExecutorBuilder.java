// Stand-in for the Optimizely SDK's BatchEventProcessor.Builder (com.optimizely.ab:android-sdk, not
// served), under its shortened name: the settings ExperimentKoinModule fills in before it builds
// the BatchExecutor. Unset numbers are negative (the module puts the defaults in).
package batch;

import events.EventHandler;
import notification.NotificationCenter;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

public class BatchExecutorBuilder {
    public BlockingQueue<Object> eventQueue = new ArrayBlockingQueue<>(1000);
    public EventHandler eventHandler;
    public NotificationCenter notificationCenter;
    public int batchSize = -1;
    public long flushInterval = -1;
    public long timeoutMillis = -1;
    public ExecutorService executor;
}
