/*
 * AppVersionInfo that always reports an empty version and ignores every setVersion call.
 */
package app.device;

public final class EmptyAppVersionInfo implements AppVersionInfo {
    public EmptyAppVersionInfo() {
    }

    @Override
    public final String getVersion() {
        return "";
    }

    @Override
    public final void setVersion(String s) {
    }
}
