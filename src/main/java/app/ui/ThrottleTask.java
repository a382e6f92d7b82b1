/*
 * Runnable that records one extracted value's timestamp under its scan key in the throttler's
 * requestTimes map. Then, if ScanThrottler.shouldRun allows it at the current elapsed time, it
 * stamps lastRunTimes and hands a ThrottledDispatchTask to TaskExecutor. Both maps belong to the
 * ScanThrottler and are changed here, so the order in which such tasks run decides what each
 * shouldRun call sees.
 */
package app.ui;

import android.os.SystemClock;

import app.concurrent.TaskExecutor;
import app.tasks.CompletionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ThrottleTask implements Runnable {
    public final ScanThrottler manager;
    public final ScanKey key;
    public final Object value;
    public final long timestamp;
    public final CompletionListener listener;

    public ThrottleTask(ScanThrottler scanThrottler, ScanKey cameraKey, Object extractedValue, long timestamp, CompletionListener throttleListener) {
        this.manager = scanThrottler;
        this.key = cameraKey;
        this.value = extractedValue;
        this.timestamp = timestamp;
        this.listener = throttleListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanThrottler detectorManager = this.manager;
        ScanKey scanKey = this.key;
        Object value = this.value;
        long longValue = this.timestamp;

        Long valueOf = Long.valueOf(longValue);
        Map map = detectorManager.requestTimes;
        // Creates the per-key multimap the first time a key is seen.
        if (!map.containsKey(scanKey)) {
            map.put(scanKey, new TimestampMultimap());
        }
        TimestampMultimap timestampMultimap = (TimestampMultimap) map.get(scanKey);

        MultimapBackingMap backingMap = timestampMultimap.backingMap;
        Collection collection = (Collection) backingMap.get(value);
        // The first timestamp for a value gets a new list with initial capacity 3; later ones are
        // appended, so repeated equal times are all kept.
        if (collection == null) {
            Collection arrayList = new ArrayList(3);
            if (arrayList.add(valueOf)) {
                backingMap.put(value, arrayList);
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        } else {
            collection.add(valueOf);
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The check uses the current clock, not the recorded timestamp; when it refuses, the
        // timestamp stays recorded but nothing is dispatched.
        if (!detectorManager.shouldRun(scanKey, elapsedRealtime)) {
            return;
        }
        Map map2 = detectorManager.lastRunTimes;
        // Recorded before the dispatch task is queued, using the same clock value that was passed
        // to shouldRun.
        map2.put(scanKey, elapsedRealtime);
        ThrottledDispatchTask dispatchTask = new ThrottledDispatchTask(detectorManager, scanKey, this.listener);
        TaskExecutor.INSTANCE.execute(dispatchTask);
    }
}
