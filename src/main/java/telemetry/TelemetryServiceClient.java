/*
 * Binder connection for the telemetry service. It names the service's interface descriptor and
 * start action, turns the bound IBinder into a TelemetryServiceProxy, and supplies a Bundle built
 * from the options kept in clientSettings. s reads those options again each time it builds the
 * bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.i_2;
import com.google.android.gms.common.internal.s_2;

import internal.api.e_2;
import internal.api.j_2;

public final class TelemetryServiceClient extends i_2 {
    public final s_2 clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, g_2 settings, s_2 options, e_2 connectionCallbacks, j_2 connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        this.clientSettings = options;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface p(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A local interface is reused only if it is already a TelemetryServiceProxy. Otherwise the
        // remote binder is wrapped in a new proxy that carries the same descriptor.
        IInterface localInterface = binder.queryLocalInterface(v());
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, v(), 0);
    }

    @Override
    public final nj.d_2[] r() {
        return ck.d_2.b;
    }

    @Override
    public final Bundle s() {
        s_2 options = this.clientSettings;
        // getClass throws NullPointerException when the options are null, before any bundle
        // exists. A null api string leaves the "api" key out, so the bundle can be empty.
        options.getClass();
        Bundle bundle = new Bundle();
        String api = options.b;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean x() {
        return true;
    }
}
