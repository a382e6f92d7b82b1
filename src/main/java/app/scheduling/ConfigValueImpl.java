/*
 * Immutable value holding a delta, a maximum allowed delay and a flag set, with equality, hash and
 * text all defined over those three parts.
 */
package app.scheduling;

import java.util.Set;

public final class ConfigValueImpl extends SchedulerConfig.ConfigValue {

    public final long delta;

    public final long maxAllowedDelay;

    public final Set flags;

    public ConfigValueImpl(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public long delta() {
        return this.delta;
    }

    @Override
    public Set flags() {
        return this.flags;
    }

    @Override
    public long maxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    /**
     * Accepts any SchedulerConfig.ConfigValue, not only this class, and compares through its
     * accessors. this.flags must be non-null, or the flags comparison throws.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SchedulerConfig.ConfigValue) {
            SchedulerConfig.ConfigValue value = (SchedulerConfig.ConfigValue) o;
            return this.delta == value.delta() && this.maxAllowedDelay == value.maxAllowedDelay() && this.flags.equals(value.flags());
        }
        return false;
    }

    public int hashCode() {
        long bits = this.delta;
        // Folds the long into an int by XORing its high and low 32-bit halves; delta 5 gives 5.
        int deltaHash = (int) (bits ^ bits >>> 32);
        bits = this.maxAllowedDelay;
        int maxDelayHash = (int) (bits ^ bits >>> 32);
        // Mixes the three parts with the multiplier 1000003, with delta first and flags last, so
        // swapping the delta and maxAllowedDelay values generally changes the hash.
        return ((deltaHash ^ 1000003) * 1000003 ^ maxDelayHash) * 1000003 ^ this.flags.hashCode();
    }

    public String toString() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
