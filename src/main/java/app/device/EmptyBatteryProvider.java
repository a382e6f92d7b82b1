/*
 * BatteryProvider whose init does nothing and whose getter returns a new BatteryInfo with the same
 * fixed constructor arguments on each call.
 */
package app.device;

import android.content.Context;

@SuppressWarnings("unused")
public final class EmptyBatteryProvider implements BatteryProvider {

    @Override
    public final BatteryInfo getBatteryInfo() {
        return new BatteryInfo(false, 0, false, false, 15, null);
    }

    @Override
    public final void init(Context context) {
    }
}
