/*
 * Completes a report task after the transport reports scheduling. A non-null exception goes to
 * callback.c. Otherwise, when waitForSend is set, it starts a thread running a d_2 built from 15,
 * the sender and a latch, then blocks for up to two seconds on that latch before passing the
 * report to callback.d.
 */
package crashreport;

import transport.ScheduleCallback;

import androidx.camera.core.d_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import tasks.TaskCompletionSource;

import common.FeatureListener;
import common.IdentifiedReport;

public final class ReportSendCallback implements ScheduleCallback {

    public final IdentifiedReport report;
    public final ReportSender sender;
    public final boolean waitForSend;
    public final TaskCompletionSource callback;

    public ReportSendCallback(ReportSender sender, TaskCompletionSource callback, boolean waitForSend, IdentifiedReport report) {
        this.sender = sender;
        this.callback = callback;
        this.waitForSend = waitForSend;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception exception) {
        // A non-null exception short-circuits: it goes to callback.c, and neither the wait nor
        // callback.d runs.
        if (exception != null) {
            this.callback.c(exception);
            return;
        }
        if (this.waitForSend) {
            CountDownLatch latch = new CountDownLatch(1);
            // The new thread is started before the wait, so the calling thread blocks while that
            // thread holds the latch.
            Thread thread = new Thread(new d_2(15, this.sender, latch));
            thread.start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            long value = 2L;
            ExecutorService exec = FeatureListener.executor;

            // Wait up to two seconds for the latch, restoring the interrupt flag afterwards.
            long timeout = timeUnit.toNanos(value);
            // start is the deadline, meaning now plus two seconds. After an interrupt the
            // remaining time is recomputed from it; for example, an interrupt at 0.5 s leaves
            // about 1.5 s.
            long start = System.nanoTime() + timeout;
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        // await returns when the count reaches zero or the time runs out, and
                        // either way the loop breaks. Only an interrupt leads to another pass, and
                        // a non-positive remaining time returns at once.
                        latch.await(timeout, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                    timeout = start - System.nanoTime();
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached after the wait ends or times out, so callback.d receives the report even if the
        // latch never reached zero.
        this.callback.d(this.report);
    }
}
