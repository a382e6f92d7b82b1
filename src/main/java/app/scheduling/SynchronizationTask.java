/*
 * Runs one synchronization pass for a transport context. It first passes the event store a c0_2
 * built from the scheduler's store context. It then uploads at once if a connected network exists;
 * otherwise it passes the store an Api built from the attempt, scheduler and context. A
 * SynchronizationException schedules a retry, and the callback runs whatever happens.
 */
package app.scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.camera.core.c0_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.w_2;

import gj.d_2;
import gj.p_2;

import hj.b_2;

import java.util.Objects;

public final class SynchronizationTask implements Runnable {
    public final StoreWrapper scheduler;
    public final w_2 transportContext;
    public final int attempt;
    public final Runnable callback;

    public SynchronizationTask(
            StoreWrapper scheduler,
            w_2 transportContext,
            int attempt,
            Runnable callback) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public void run() {
        w_2 transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        StoreWrapper scheduler = this.scheduler;

        b_2 eventStore = scheduler.eventStore;
        try {
            d_2 storeContext = scheduler.storeContext;
            // A null storeContext throws NullPointerException here. That exception is not handled
            // as a SynchronizationException, but the finally block still runs the callback.
            Objects.requireNonNull(storeContext);
            c0_2 storeCall = new c0_2(storeContext, 5);
            ((p_2) eventStore).l(storeCall);
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) scheduler.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Both a missing active network and one that exists but is not connected count as
            // offline.
            boolean networkAvailable = activeNetwork != null && activeNetwork.isConnected();
            if (networkAvailable) {
                scheduler.upload(transportContext, attempt);
            } else {
                Api clockCall = new Api(attempt, scheduler, transportContext);
                ((p_2) eventStore).l(clockCall);
            }
        } catch (SynchronizationException e) {
            RetryHandler retryHandler = scheduler.retryHandler;
            // The retry uses the next attempt number, so a failure on attempt 3 schedules attempt
            // 4.
            retryHandler.schedule(transportContext, attempt + 1);
        } finally {
            callback.run();
        }
    }
}
