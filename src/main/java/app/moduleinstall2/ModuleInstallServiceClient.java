/*
 * Binds to the module install service. It names the service interface and start action, converts
 * the raw binder into a proxy, and reports the feature list and fixed values through its
 * overrides.
 */
package app.moduleinstall2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.Feature;

import internal.api.ConnectedListener;
import internal.api.ConnectionFailedListener;
import internal.common.FeatureConstants;

public final class ModuleInstallServiceClient extends com.google.android.gms.common.internal.i_2 {
    @Override
    public final int j() {
        return 17895000;
    }

    @Override
    public final IInterface p(IBinder iBinder) {
        // A null binder yields null. If the binder already holds a local
        // ModuleInstallServiceProxy, that object is reused; otherwise a new proxy wraps the binder
        // with the same descriptor and 0.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (localInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) localInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final Feature[] r() {
        return FeatureConstants.ALL_FEATURES;
    }

    @Override
    public final String v() {
        // This is the same descriptor string that p queries, so the two must change together.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean x() {
        return true;
    }

    public ModuleInstallServiceClient(Context context, Looper looper, int clientVersion,
            com.google.android.gms.common.internal.g_2 clientSettings, ConnectedListener connectedListener,
            ConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientVersion, clientSettings, connectedListener, connectionFailedListener);
    }
}
