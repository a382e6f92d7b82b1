/*
 * Base for one remote operation: subclasses implement execute to call the client and complete the
 * TaskSource, and the constructor fixes the required features.
 */
package internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.d_2;

import features.ApiFeature;

import tasks.TaskSource;

public abstract class ApiMethod {
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final int minVersion;

    @Deprecated
    public ApiMethod(){
        this.features  = null;
        this.autoResolve  = false;
        this.minVersion = 0;
    }

    public ApiMethod(ApiFeature[] features,boolean autoResolve,int minVersion) {
        this.features = features;
        // autoResolve is forced to false when features is null, so it is true only alongside a
        // feature array.
        this.autoResolve = features != null && autoResolve;
        this.minVersion = minVersion;
    }

    public abstract void execute(d_2 client,TaskSource completionSource) throws RemoteException;
}
