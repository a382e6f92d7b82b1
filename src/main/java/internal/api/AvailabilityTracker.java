/*
 * Gathers one ConnectionOutcome per API key and completes a single TaskSource once every key has
 * reported. The constructor maps each client's key to null and sets remaining to the number of
 * distinct keys. Each setResult stores the outcome and a string, counts down and notes any
 * failure.
 */
package internal.api;

import collection.HashArrayMap;
import collection.KeySetView;

import com.google.android.gms.common.api.AvailabilityException;

import features.ConnectionOutcome;

import java.util.Iterator;

import tasks.TaskSource;

public final class AvailabilityTracker {
    public final HashArrayMap resultMap;
    public final TaskSource completionSource;
    public final HashArrayMap pendingTasks;
    public boolean failed;
    public int remaining;

    public AvailabilityTracker(Iterable clients) {
        this.pendingTasks = new HashArrayMap();
        this.completionSource = new TaskSource();
        this.failed = false;
        this.resultMap = new HashArrayMap();
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            FieldDescriptorBuilder apiKey = ((com.google.android.gms.common.api.g_2) (com.google.android.gms.common.api.k_2) it.next()).e;
            this.resultMap.put(apiKey, null);
        }
        this.remaining = ((KeySetView) this.resultMap.keySet()).map.count;
    }

    public final void setResult(FieldDescriptorBuilder apiKey, ConnectionOutcome connectionResult, String str) {
        this.resultMap.put(apiKey, connectionResult);
        this.pendingTasks.put(apiKey, str);
        this.remaining--;
        if (!connectionResult.isSuccess())
            this.failed = true;
        // Example with two keys, one success then one failure: remaining goes 2, 1, 0 and failed
        // is set, so the task fails with an AvailabilityException over all outcomes. With no
        // failure it gets the key-to-string map.
        if (this.remaining == 0)
            if (this.failed)
                this.completionSource.setError(new AvailabilityException(this.resultMap));
            else
                this.completionSource.setValue(this.pendingTasks);
    }
}
