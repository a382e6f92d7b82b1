/*
 * Immutable copy of a ConfigFlagsBuilder's five settings, taken at construction. The boxed Long
 * and Boolean fields can hold null, so readers must handle an unset value.
 */
package app.ui;

public final class ConfigFlags {
    public final Long timeoutMillis;
    public final BarcodeFormat target;
    public final Boolean loggingEnabled;
    public final Boolean crashEnabled;
    public final Boolean analyticsEnabled;

    public ConfigFlags(ConfigFlagsBuilder builder) {
        this.timeoutMillis = builder.timeoutMillis;
        this.target = builder.target;
        this.loggingEnabled = builder.loggingEnabled;
        this.crashEnabled = builder.crashEnabled;
        this.analyticsEnabled = builder.analyticsEnabled;
    }
}
