/*
 * Names five battery states and holds one shared companion instance.
 */
package app.device;

public enum BatteryStatus {
    UNKNOWN,
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL;

    public static final BatteryStatusCompanion companion = new BatteryStatusCompanion(null);
}
