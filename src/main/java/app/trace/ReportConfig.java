/*
 * Holds the sink event for a reported metric and counts each creation under the metric name. The
 * static block binds field updaters to b and c, so both must stay volatile and keep their names
 * and types. It also queries a legacy-tagged duration setting.
 */
package app.trace;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.account.ConstantsProvider;
import app.config.RuntimeSettings;
import app.config.TracerConfig;
import app.metrics.CounterRegistry;
import app.metrics.CounterSource;

public class ReportConfig {
    // b and c are reached by name through field updaters
    public volatile long b;
    public final TraceEvent sink;
    public volatile Object c;

    static {
        AtomicLongFieldUpdater.newUpdater(ReportConfig.class, "b");
        AtomicReferenceFieldUpdater.newUpdater(ReportConfig.class, Object.class, "c");
        TracerConfig instance = TracerConfig.INSTANCE;
        List<String> tags = Arrays.asList("legacy");
        // The result is discarded; only the call is made.
        instance.properties.isEnabled(tags, "", ".e2e.duration.enabled", false);
    }

    public ReportConfig(String metricName, long durationMicros, TraceEvent sink,
                        List<Object> attributes, ConstantsProvider constantsProvider) {
        this.sink = sink;
        (RuntimeSettings.CURRENT.enabled ? CounterRegistry.INSTANCE : CounterSource.POOL_SIZE_HOLDER)
                .get(metricName).increment();

        // By this point a counter for metricName is already incremented: CounterRegistry.INSTANCE
        // when runtime settings are enabled, otherwise CounterSource.POOL_SIZE_HOLDER. So a
        // non-positive duration is still counted before this rejects it with NullPointerException.
        if (durationMicros <= 0) {
            throw new NullPointerException();
        }
        long durationNanos = TimeUnit.MICROSECONDS.toNanos(durationMicros);
        throw new NullPointerException();
    }

    @Override
    public final String toString() {
        this.sink.toString();
        throw new NullPointerException();
    }
}
