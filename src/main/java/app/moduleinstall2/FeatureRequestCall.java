/*
 * Runs one availability call on the connected service client. It builds a mode 0 result adapter
 * around the task source, writes the interface token, the adapter binder and the request into a
 * fresh parcel, and sends it as transaction 1.
 */
package app.moduleinstall2;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import internal.api.TwoArgConsumer;
import internal.common.BaseProxy;
import internal.common.ParcelCodec;

import tasks.TaskCompletionSource;

/**
 * Sends an availability request to the module install service.
 */
public final class FeatureRequestCall implements TwoArgConsumer {
    public final ApiFeatureRequest request;

    public FeatureRequestCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.request = request;
    }


    @Override
    public final void accept(Object obj1, Object obj2) {
        com.google.android.gms.common.internal.f_2 serviceClient = (ModuleInstallServiceClient) obj1;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        // Mode 0 means only an availability result completes the task; an install result arriving
        // on this adapter throws UnsupportedOperationException.
        ModuleInstallResultAdapter moduleInstallResultAdapter = new ModuleInstallResultAdapter(0, taskSource);
        BaseProxy serviceProxy = (ModuleInstallServiceProxy) serviceClient.u();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(serviceProxy.descriptor);
        ParcelCodec.writeStrongInterface(parcel, moduleInstallResultAdapter);
        ParcelCodec.writeParcelable(parcel, request);
        serviceProxy.transact(parcel, 1);
    }
}
