/*
 * Factory the API descriptor uses to create the connection. It casts the untyped options to s_2,
 * so other option types throw ClassCastException, and passes them to a new TelemetryServiceClient
 * along with the context, looper, settings and both listeners.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.s_2;

import internal.api.x_2;

public final class TelemetryClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.d_2 b(Context context, Looper looper, g_2 settings, Object options, x_2 connectionCallbacks, x_2 connectionFailedListener) {
        s_2 telemetryOptions = (s_2) options;
        return new TelemetryServiceClient(context, looper, settings, telemetryOptions, connectionCallbacks, connectionFailedListener);
    }
}
