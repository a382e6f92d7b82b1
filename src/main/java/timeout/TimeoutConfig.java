/*
 * Mutable holder for one validation timeout that can be overwritten from another configuration
 * through update; equality and hashing use that value alone.
 */
package timeout;

import androidx.activity.b_2;

public final class TimeoutConfig {
    /**
     * Because update changes this field, an instance stored as a hash key changes its hash when
     * updated.
     */
    public long validation;

    public TimeoutConfig(long timeout) {
        this.validation = timeout;
    }

    /**
     * Takes the validation timeout of the given configuration (from the timeouts experiment).
     */
    public final void update(app.timeout.TimeoutConfig configuration) {
        this.validation = configuration.validation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another TimeoutConfig of this same class can be equal; the app.timeout type is
        // never equal.
        if (!(other instanceof TimeoutConfig)) return false;
        TimeoutConfig that = (TimeoutConfig) other;
        return this.validation == that.validation;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal timeouts always hash alike.
        return Long.hashCode(this.validation);
    }

    @Override
    public final String toString() {
        return b_2.i("NetworkTimeoutConfiguration(validation=", ")", this.validation);
    }
}
