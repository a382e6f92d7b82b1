/*
 * Creates the ModuleInstallServiceClient for the API descriptor, passing the context, looper,
 * settings and both listeners straight through with a fixed client version of 308.
 */
package app.moduleinstall2;

import android.content.Context;
import android.os.Looper;

import internal.api.ConnectionListener;

public final class ModuleInstallClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.d_2 b(Context context, Looper looper,
            com.google.android.gms.common.internal.g_2 clientSettings, Object options,
            ConnectionListener connectedListener, ConnectionListener failedListener) {
        com.google.android.gms.common.api.b_2 it = (com.google.android.gms.common.api.b_2) options;
        return new ModuleInstallServiceClient(context, looper, 308, clientSettings, connectedListener, failedListener);
    }
}
