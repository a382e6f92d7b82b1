/*
 * Holds listeners and TaskSources in weakly keyed synchronized maps, each mapped to a Boolean
 * flag, and fails the selected entries with a Status.
 */
package internal.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import tasks.TaskSource;

public final class ListenerRegistry {
    public final Map listenerFlags = Collections.synchronizedMap(new WeakHashMap());
    public final Map taskFlags = Collections.synchronizedMap(new WeakHashMap());

    public final void failAll(boolean autoResolveOnly, Status status) {
        HashMap failListenerCopy;
        // Each map is copied under its own lock, so iteration does not hold the lock or race with
        // concurrent puts. The weak keys let sources that are no longer referenced drop out.
        synchronized (listenerFlags) {
            failListenerCopy = new HashMap(listenerFlags);
        }
        HashMap failTaskCopy;
        synchronized (taskFlags) {
            failTaskCopy = new HashMap(taskFlags);
        }

        for (Map.Entry entry : (Set<Map.Entry>) failListenerCopy.entrySet()) {
            if (autoResolveOnly || ((Boolean) entry.getValue()).booleanValue()) {
                // Any selected listener entry ends in a ClassCastException.
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) failTaskCopy.entrySet()) {
            // With autoResolveOnly true every tracked task fails; otherwise only tasks whose
            // stored flag is true.
            if (autoResolveOnly || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).offerError(new ApiException(status));
            }
        }
    }
}
