/*
 * Holds the single shared defaults object and one default BuildInfo.
 */
package app.device;

public final class DeviceInfoDefaults {
    public static final DeviceInfoDefaults instance = new DeviceInfoDefaults();
    public static final BuildInfo defaultInfo = new BuildInfo();
}
