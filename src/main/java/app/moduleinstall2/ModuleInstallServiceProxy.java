/*
 * Binder proxy for the module install service; FeatureRequestCall and FeatureRequestNullCall
 * transact through it.
 */
package app.moduleinstall2;

import android.os.IBinder;

import internal.common.BaseProxy;

public final class ModuleInstallServiceProxy extends BaseProxy {
    public ModuleInstallServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
