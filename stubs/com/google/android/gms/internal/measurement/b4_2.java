// Stands in for the static counter of a play-services-measurement internal class, shortened to
// com.google.android.gms.internal.measurement.b4_2; app.analytics.CounterIncrementer increments i.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class b4_2 {
    public static final AtomicInteger i = new AtomicInteger();
}
