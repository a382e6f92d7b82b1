/*
 * Sends crash reports through a transport and keeps a bounded level. The constructor reads three
 * Settings values, sizes a bounded queue from one of them and builds a single-thread executor on
 * that queue. enqueueReport wraps each report in a highest-priority event and hands it to the
 * transport with a ReportSendCallback, which waits on sending only during the first two seconds.
 * availableCapacity moves currentTokens by the number of whole intervals elapsed.
 */
package crashreport;

import transport.EventPriority;
import transport.TransportEvent;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.y_2;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.TaskCompletionSource;

import logging.CrashLogger;

import common.ApiCallBase;
import common.IdentifiedReport;

public final class ReportSender {

    public final ArrayBlockingQueue queue;
    public final ApiCallBase reportQueueConfig;
    public final ThreadPoolExecutor executor;
    public final y_2 transport;
    public final int capacity;
    public final double ratePerSecond;
    public final double burstFactor;
    public final long intervalMillis;
    public final long startTime;
    public int currentTokens;
    public long lastRefill;

    public ReportSender(y_2 transport, Settings config, ApiCallBase reportQueueConfig) {
        long intervalMs = config.f;
        this.ratePerSecond = config.d;
        this.burstFactor = config.e;
        // config.f is multiplied by 1000 and stored as intervalMillis, the divisor in
        // availableCapacity; for example, 60 becomes 60000. A zero value makes that division throw
        // ArithmeticException.
        long intervalNs = intervalMs * 1000L;
        this.intervalMillis = intervalNs;
        this.transport = transport;
        this.reportQueueConfig = reportQueueConfig;
        this.startTime = SystemClock.elapsedRealtime();

        // Capacity is config.d truncated toward zero, so 10.9 gives 10. ArrayBlockingQueue rejects
        // a capacity below 1 with IllegalArgumentException.
        int capacity = (int) this.ratePerSecond;
        this.capacity = capacity;

        ArrayBlockingQueue queue = new ArrayBlockingQueue(capacity);
        this.queue = queue;
        // With one core thread and one maximum thread, queued tasks run one at a time in order.
        // Once the queue holds capacity tasks, further submissions are rejected by the default
        // handler.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.executor = executor;
        this.currentTokens = 0;
        this.lastRefill = 0L;

    }

    public final int availableCapacity() {
        // A lastRefill of 0 means timing has not started, so the first call starts from now and
        // sees zero elapsed intervals.
        if (this.lastRefill == 0L) {
            this.lastRefill = System.currentTimeMillis();
        }

        // Raise the level by elapsed intervals while the queue is full, lower it otherwise.
        int timeCapacity = (int) ((System.currentTimeMillis() - this.lastRefill) / this.intervalMillis);
        // For example, with intervalMillis 60000 and 150000 ms elapsed there are 2 intervals. With
        // a full queue and currentTokens 99 the level becomes min(100, 101) = 100; otherwise, with
        // currentTokens 1, it becomes max(0, -1) = 0.
        int availableCapacity = this.queue.size() == this.capacity ? Math.min(100, this.currentTokens + timeCapacity) : Math.max(0, this.currentTokens - timeCapacity);

        // lastRefill moves only when the level changes. Resetting it drops the leftover part of an
        // interval, while an unchanged level lets time keep accumulating, including at 0 or 100.
        if (this.currentTokens != availableCapacity) {
            this.currentTokens = availableCapacity;
            this.lastRefill = System.currentTimeMillis();
        }

        return availableCapacity;
    }

    public final void enqueueReport(IdentifiedReport report, TaskCompletionSource callback) {
        CrashLogger.shared.log("Sending report through Google DataTransport: " + report.getReportId(), null);
        // True only within two seconds of construction, measured on the same elapsedRealtime clock
        // as startTime.
        boolean waitForSend = SystemClock.elapsedRealtime() - this.startTime < 2000L;

        TransportEvent crashlyticsEvent = new TransportEvent(report.getReport(), EventPriority.HIGHEST);

        ReportSendCallback sendCallback = new ReportSendCallback(this, callback, waitForSend, report);
        // The event and callback are passed to transport.a; ReportSendCallback is what completes
        // the caller's TaskCompletionSource.
        this.transport.a(crashlyticsEvent, sendCallback);
    }

}
