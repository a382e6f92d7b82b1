/*
 * Holds a fixed snapshot of an AppMetadata's values under renamed fields.
 */
package app.core;

/**
 * Immutable copy of the values held by an {@link AppMetadata}.
 */
public final class KeyMetadata {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String iconUrl;
    public final KeyConfig config;
    public final String tag;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean cacheable;
    public final Integer retryCount;
    public final Integer timeoutMs;

    /**
     * Copies the eleven references into final fields under different names, for example
     * packageName to title, buildId to url and targetSdk to timeoutMs. Boxed Boolean and Integer
     * values are copied as they stand, so a null stays null.
     */
    public KeyMetadata(AppMetadata metadata) {
        title = metadata.packageName;
        subtitle = metadata.versionName;
        url = metadata.buildId;
        iconUrl = metadata.installationId;
        config = metadata.platformInfo;
        tag = metadata.manufacturer;
        enabled = metadata.crashlyticsEnabled;
        visible = metadata.debuggable;
        cacheable = metadata.developerMode;
        retryCount = metadata.sdkVersion;
        timeoutMs = metadata.targetSdk;
    }
}
