/*
 * Declares the operations a monitoring sink must provide, on top of g_2. It covers attribute and
 * context management, error and exception reporting, several kinds of event sending, storage
 * recording, timing and duration updates, and telemetry configuration. flush is declared
 * separately, so buffered work can be pushed out on demand.
 */
package app.monitor;

import com.datadog.android.rum.internal.monitor.StorageEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rum.g_2;
import rum.k_2;
import rum.l_2;

public interface MonitorSink extends g_2 {
    public abstract void addAttribute(String key, String value);

    public abstract void flush();

    public abstract void reportError(String message, Throwable throwable, Map attributesMap);

    public abstract void reportErrorEvent(ob.a_2 cacheKey, String message, Throwable throwable, Map causedBy);

    public abstract void reportException(Throwable throwable, String eventId, List stacktraceList);

    public abstract void sendCustomEvent(String key, Map attributesMap);

    public abstract void sendFeatureEvent(String eventName, String storageName, String storageKey, Map attributesMap);

    public abstract void recordStorageAction(String key, StorageEvent storageEvent);

    public abstract void recordStorageEvent(String key, StorageEvent storageEvent);

    public abstract void sendTimingEvent(String key, Map attributesMap);

    public abstract void setTelemetryConfig(rb.c_2 telemetryConfiguration);

    public abstract void updateDuration(String key, long durationNs);

    /**
     * The ids here are boxed Integer and Long, so callers may pass null. updateDuration takes a
     * primitive long, which cannot be null.
     */
    public abstract void sendRumEvent(ob.a_2 cacheKey, Integer eventId, Long parentEventId, k_2 eventType, LinkedHashMap causedBy);

    public abstract void sendActionEvent(ob.a_2 cacheKey, l_2 actionType, String name, Map attributesMap);

    public abstract void clearContext();
}
