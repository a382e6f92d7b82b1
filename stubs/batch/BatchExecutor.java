// Stand-in for the Optimizely SDK's BatchEventProcessor (com.optimizely.ab:android-sdk, not served),
// under its shortened name. It holds its settings; the stand-in client queues no event, so nothing
// is ever sent.
package batch;

import events.EventHandler;
import notification.NotificationCenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Only stores the batching settings and collaborators passed to its constructor; it has no method
 * to start, queue or flush events.
 */
public class BatchExecutor {
    public static final Logger LOGGER = LoggerFactory.getLogger(BatchExecutor.class);
    public static final long DEFAULT_FLUSH_INTERVAL = 30000L;
    public static final long DEFAULT_TIMEOUT_MILLIS = 10000L;

    public final BlockingQueue<Object> eventQueue;
    public final EventHandler eventHandler;
    public final int batchSize;
    public final long flushInterval;
    public final long timeoutMillis;
    public final ExecutorService executor;
    public final NotificationCenter notificationCenter;
    public boolean started;
    public Future<?> future;

    public BatchExecutor(BlockingQueue<Object> eventQueue, EventHandler eventHandler, int batchSize, long flushInterval,
                         long timeoutMillis, ExecutorService executor, NotificationCenter notificationCenter) {
        this.eventQueue = eventQueue;
        this.eventHandler = eventHandler;
        this.batchSize = batchSize;
        this.flushInterval = flushInterval;
        this.timeoutMillis = timeoutMillis;
        this.executor = executor;
        this.notificationCenter = notificationCenter;
    }
}
