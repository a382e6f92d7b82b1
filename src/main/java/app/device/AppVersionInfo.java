/*
 * Lets callers read and replace an app version string.
 */
package app.device;

@SuppressWarnings("unused")
public interface AppVersionInfo {
    String getVersion();

    void setVersion(String version);
}
