// Stands in for the companion of Datadog's battery status enum (dd-sdk-android-core internal), renamed
// app.device.BatteryStatusCompanion; app.device.BatteryStatus builds it as new BatteryStatusCompanion(null).
package app.device;

public final class BatteryStatusCompanion {
    public BatteryStatusCompanion(Object marker) {
    }
}
