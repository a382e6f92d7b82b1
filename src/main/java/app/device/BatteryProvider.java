/*
 * Supplies BatteryInfo and accepts an Android Context through init.
 */
package app.device;

import android.content.Context;

@SuppressWarnings("unused")
public interface BatteryProvider {
    BatteryInfo getBatteryInfo();

    void init(Context context);
}
