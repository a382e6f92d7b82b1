/*
 * A Counter backed by an AtomicLong, so concurrent increment calls each add exactly one without
 * locking. The constructor also builds an unmodifiable list holding two Bucket objects made with
 * 14.
 */
package app.metrics;

import buckets.Bucket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class AtomicCounter implements Counter {
    public final AtomicLong count = new AtomicLong(0L);
    public final List buckets;

    public AtomicCounter(String name) {
        new AtomicLong(0L);
        ArrayList list = new ArrayList<>(2);
        list.add(new Bucket(14));
        list.add(new Bucket(14));
        buckets = Collections.unmodifiableList(list);
    }

    @Override
    public final void increment() {
        this.count.incrementAndGet();
    }
}
