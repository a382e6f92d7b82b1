/*
 * Binder proxy type whose constructor passes the binder, descriptor and code to ck.a_2 as they
 * are.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends ck.a_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
