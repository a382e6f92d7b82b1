// Stands in for Datadog's battery snapshot (dd-sdk-android-core internal), renamed app.device.BatteryInfo;
// app.device.EmptyBatteryProvider builds it as new BatteryInfo(false, 0, false, false, 15, null).
package app.device;

public final class BatteryInfo {
    public BatteryInfo(boolean first, int level, boolean second, boolean third, int mask, Object last) {
    }
}
