/*
 * Performs one telemetry send on a connected service. Given the service client and a completion
 * source, it writes the stored TelemetryData into a parcel under the proxy's interface token,
 * makes a one-way binder transaction, and then completes the source with null.
 */
package telemetry;

import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.f_2;

import nk.j_2;

import internal.api.l_2;

public final class TelemetryEventSender implements l_2 {
    public final TelemetryData telemetryData;

    public TelemetryEventSender(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object result) {
        try {
            f_2 serviceClient = (TelemetryServiceClient) client;
            j_2 taskCompletionSource = (j_2) result;
            com.google.android.gms.common.api.a_2 api = TelemetryClient.API;
            ck.a_2 telemetryServiceProxy = (TelemetryServiceProxy) serviceClient.u();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(telemetryServiceProxy.e);
            ck.c_2.c(parcel, this.telemetryData);
            try {
                // Flag 1 makes this a one-way call with no reply, so the reply parcel is null. The
                // finally block recycles the parcel even if transact throws.
                telemetryServiceProxy.d.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletionSource.b(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, is rethrown unchanged, and in that
            // case the completion source is never completed.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked binder exceptions that the interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
