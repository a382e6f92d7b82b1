/*
 * Collects delta, maxAllowedDelay and flags in nullable fields, and builds a ConfigValueImpl only
 * once all three have been set.
 */
package app.scheduling;

import java.util.Set;

public final class ConfigValueImplBuilder extends SchedulerConfig.ConfigValue.ConfigValueBuilder {

    public Long delta;

    public Long maxAllowedDelay;

    public Set flags;

    public final ConfigValueImpl build() {
        String missing = "";
        if (this.delta == null) {
            missing = " delta";
        }
        if (this.maxAllowedDelay == null) {
            missing = missing + " maxAllowedDelay";
        }
        if (this.flags == null) {
            missing = missing + " flags";
        }
        // Each unset field appends a space and its name, so with delta and flags unset the
        // exception reads "Missing required properties: delta flags".
        if (missing.isEmpty()) {
            return new ConfigValueImpl(this.delta, this.maxAllowedDelay, this.flags);
        } else {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
