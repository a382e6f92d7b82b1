/*
 * Hands out one Counter per name, creating an AtomicCounter the first time a name is requested and
 * returning the stored one afterwards.
 */
package app.metrics;

import java.util.concurrent.ConcurrentHashMap;

public final class CounterRegistry implements CounterSource {
    public static final CounterRegistry INSTANCE = new CounterRegistry();
    public final ConcurrentHashMap counters = new ConcurrentHashMap<>();

    @Override
    public final Counter get(String name) {
        ConcurrentHashMap counters = this.counters;
        Object counter = counters.get(name);
        // A null name fails earlier, since ConcurrentHashMap.get throws NullPointerException for
        // null keys.
        if (counter == null) {
            counter = new AtomicCounter(name);
            // putIfAbsent settles a race. If another thread stored a counter for this name first,
            // that one is returned and the new one discarded, so every caller shares one counter
            // per name.
            Object existing = counters.putIfAbsent(name, counter);
            if (existing != null) {
                counter = existing;
            }
        }
        return (Counter) counter;
    }
}
