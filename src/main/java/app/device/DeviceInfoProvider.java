/*
 * Interface exposing the shared DeviceInfoDefaults instance to every implementer.
 */
package app.device;

@SuppressWarnings("unused")
public interface DeviceInfoProvider {
    public static final DeviceInfoDefaults defaults = DeviceInfoDefaults.instance;
}
