/*
 * Holds a clock and a map from priority to ConfigValue, and derives retry delays from both in
 * backoffDelay.
 */
package app.scheduling;

import aj.d_2;

import ij.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class SchedulerConfig {

    public abstract a_2 clock();

    public abstract Map values();

    /**
     * Multiplies 3^(attemptNumber−1) by delta and by a scale of max(1, ln 10000 /
     * ln(max(delta,2)·(attemptNumber−1))). The result is clamped below by currentDelay minus
     * clock().b() and above by maxAllowedDelay. On attempt 1, ln 0 is −∞, so the scale is 1. With
     * delta 1000, attempt 1 gives 1000 and attempt 2 gives about 4000. priority must be a key of
     * values().
     */
    public final long backoffDelay(d_2 priority, long currentDelay, int attemptNumber) {
        long remaining = currentDelay - this.clock().b();
        ConfigValue configValue = (ConfigValue) this.values().get(priority);
        long delta = configValue.delta();
        int attempt = attemptNumber - 1;
        long valueToUse = delta > 1L ? delta : 2L;
        double logBase = Math.max(1.0, Math.log(10000.0) / Math.log(valueToUse * attempt));
        return Math.min(Math.max((long) (Math.pow(3.0, attempt) * delta * logBase), remaining), configValue.maxAllowedDelay());
    }

    public static class SchedulerConfigBuilder {

        public a_2 clock;

        public HashMap values = new HashMap();

    }

    public abstract static class ConfigValue {

        public abstract long delta();

        public abstract Set flags();

        public abstract long maxAllowedDelay();

        public abstract static class ConfigValueBuilder {
        }
    }
}
