/*
 * Captures the device's Android SDK level once, when an instance is constructed.
 */
package app.device;

import android.os.Build;

@SuppressWarnings("unused")
public final class BuildInfo implements DeviceInfoProvider {
    public final int sdkVersion = Build.VERSION.SDK_INT;
}
