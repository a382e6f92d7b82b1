/*
 * Concrete SchedulerConfig that stores a non-null clock and values map by reference, and defines
 * equality, hash and text from those two.
 */
package app.scheduling;

import ij.a_2;

import java.util.Map;

public final class SchedulerConfigValue extends SchedulerConfig {

    public final a_2 clock;

    public final Map values;

    public SchedulerConfigValue(a_2 clock, Map values) {
        // clock is checked before values, so if both are null the message is "Null clock".
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    @Override
    public a_2 clock() {
        return this.clock;
    }

    @Override
    public Map values() {
        return this.values;
    }

    /**
     * Equal to any SchedulerConfig whose clock() and values() are equal, whatever its concrete
     * class.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SchedulerConfig) {
            SchedulerConfig config = (SchedulerConfig) o;
            return this.clock.equals(config.clock()) && this.values.equals(config.values());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Mixes the clock hash, then the map hash, with the multiplier 1000003; this matches the
        // two parts that equals compares.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
