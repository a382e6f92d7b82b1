/*
 * Sends a TelemetryData record to a bound telemetry service. The static block builds one shared
 * API descriptor from a fresh key and a TelemetryClientBuilder, and the constructor and every send
 * refer to that same object. sendTelemetry wraps the data in a TelemetryEventSender, which makes
 * the binder call when it is given the connected service client.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.s_2;

import nk.w_2;

import internal.api.n_2;

public final class TelemetryClient extends g_2 {
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        com.google.android.gms.common.api.a_2.d_2 clientKey = new com.google.android.gms.common.api.a_2.d_2();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new com.google.android.gms.common.api.a_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, s_2 options) {
        super(context, API, options, f_2.b);
    }

    /**
     * Builds a call whose feature list is ck.d_2.a and whose body is the sender, then passes it to
     * b with the constant 2 and returns b's w_2 result.
     */
    public final w_2 sendTelemetry(TelemetryData telemetryData) {
        n_2 callBuilder = new n_2();
        callBuilder.c = true;
        callBuilder.b = 0;
        callBuilder.e = new nj.d_2[]{ck.d_2.a};
        callBuilder.c = false;
        callBuilder.d = new TelemetryEventSender(telemetryData);
        return b(2, callBuilder.a());
    }
}
