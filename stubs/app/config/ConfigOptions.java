// Stands in for a Datadog core configuration value (dd-sdk-android-core internal), renamed
// app.config.ConfigOptions; app.account.Defaults builds its default as new ConfigOptions(null, null, null, 6, null).
package app.config;

public final class ConfigOptions {
    public ConfigOptions(Object first, Object second, Object third, int level, Object fifth) {
    }
}
