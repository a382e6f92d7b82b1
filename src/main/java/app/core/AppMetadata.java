/*
 * Mutable record of build, device and installation details; every field is public and boxed or a
 * reference, so each reads as null until assigned.
 */
package app.core;

public final class AppMetadata {
    public String buildId;
    public Integer sdkVersion;
    public String manufacturer;
    public Integer targetSdk;
    public String versionName;
    public String packageName;
    public KeyConfig platformInfo;
    public String installationId;
    public Boolean developerMode;
    public Boolean crashlyticsEnabled;
    public Boolean debuggable;
}
