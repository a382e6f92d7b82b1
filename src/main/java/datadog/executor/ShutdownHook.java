/*
 * Runs one of three shutdown jobs in a hook thread, chosen by the kind that each constructor pairs
 * with a payload of a matching type. Kind 0 stops a scheduled executor, waiting up to five seconds
 * before forcing it; kind 1 closes a tracer reachable only through a weak reference; kind 2
 * re-registers enabled background datafile watchers with the work scheduler below Android O. run
 * casts the payload by kind, so the two fields must stay in step.
 */
package datadog.executor;

import android.content.Context;
import android.os.Build;

import androidx.work.Data;

import com.optimizely.ab.android.datafile_handler.DatafileWorker;

import datafile.DatafileServiceLog;
import datafile.RescheduleDispatcher;
import datafile.WatcherCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

import storage.DatafileSource;
import storage.FileCache;
import storage.PreferenceStore;
import storage.WorkScheduler;

import tracing.TracerHandle;

public final class ShutdownHook extends Thread {
    public final Object payload;
    public final int kind;

    public ShutdownHook(ScheduledExecutorService scheduler) {
        super("dd-exec-shutdown-hook");
        kind = 0;
        this.payload = scheduler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ExecutorService scheduler = (ScheduledExecutorService) payload;
                // shutdown refuses new tasks but lets queued ones run; only if they outlast the
                // five seconds does shutdownNow interrupt them and drop the queue.
                scheduler.shutdown();
                try {
                    if (!scheduler.awaitTermination(5, TimeUnit.SECONDS)) {
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    // An interrupt cuts the grace period short and forces the stop at once.
                    scheduler.shutdownNow();
                }
                break;
            case 1:
                TracerHandle tracer = (TracerHandle) ((WeakReference) payload).get();
                // If the tracer has already been collected, get returns null and nothing is
                // closed.
                if (tracer != null) {
                    tracer.close();
                    break;
                }
                break;
            default:
                RescheduleDispatcher dispatcher = (RescheduleDispatcher) payload;
                final Context context = (Context) dispatcher.context;
                final org.slf4j.Logger logger = (org.slf4j.Logger) dispatcher.logger;
                // From Android O on, only the log line runs and no work is scheduled here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logger.debug("Rescheduling datafile will be done by JobScheduler");
                } else {
                    WatcherCache watcherCache = (WatcherCache) dispatcher.watcherCache;
                    final org.slf4j.Logger cacheLogger = (org.slf4j.Logger) watcherCache.logger;
                    List<DatafileSource> sources = new ArrayList<>();
                    try {
                        String json = ((FileCache) watcherCache.cache).load("optly-background-watchers.json");
                        // A missing file is logged and read as an empty object, so no sources
                        // follow.
                        if (json == null) {
                            cacheLogger.info("Creating background watchers file {}.", "optly-background-watchers.json");
                            json = "{}";
                        }
                        JSONObject jsonObject = new JSONObject(json);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            // Only keys mapped to true become sources: {"123":true,"abc":false}
                            // yields one source, project id 123.
                            if (jsonObject.getBoolean(next)) {
                                // Keys containing letters are SDK keys, purely numeric ones are project ids.
                                sources.add(next.matches(".*[A-Za-z].*")
                                        ? new DatafileSource(null, next)
                                        : new DatafileSource(next, null));
                            }
                        }
                    } catch (JSONException e) {
                        // Parsing stops at the first bad entry, but sources collected before it
                        // are still rescheduled below.
                        cacheLogger.error("Unable to get watching project ids", e);
                    }
                    for (DatafileSource source : sources) {
                        // Each source gets its own work name, DatafileWorker followed by its key.
                        final String str = "DatafileWorker" + source.key();
                        final Data data = DatafileWorker.h(source);
                        Logger workerLogger = DatafileServiceLog.logger;
                        PreferenceStore preferences = new PreferenceStore(context);
                        // The interval comes from the optly preferences, 15 when DATAFILE_INTERVAL
                        // was never stored.
                        long j = preferences.context.getSharedPreferences("optly", 0).getLong("DATAFILE_INTERVAL", 15);
                        WorkScheduler.schedule(context, str, data, j);
                        logger.info("Rescheduled datafile watching for project {}", source);
                    }
                }
                break;
        }
    }

    public ShutdownHook(TracerHandle tracer) {
        super("dd-tracer-shutdown-hook");
        kind = 1;
        // Held weakly so the registered hook does not keep the tracer reachable.
        this.payload = new WeakReference<>(tracer);
    }

    public ShutdownHook(RescheduleDispatcher worker) {
        // Unlike the other two constructors, this leaves the thread with a default name.
        super();
        kind = 2;
        this.payload = worker;
    }
}
