/*
 * Works like the availability call, but builds a mode 1 adapter so only an install result
 * completes the task. It also appends a null binder after the request and sends the parcel as
 * transaction 2.
 */
package app.moduleinstall2;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import internal.api.TwoArgConsumer;
import internal.common.BaseProxy;
import internal.common.ParcelCodec;

import tasks.TaskCompletionSource;

/**
 * Sends an install request to the module install service.
 */
public final class FeatureRequestNullCall implements TwoArgConsumer {
    public final ApiFeatureRequest request;

    public FeatureRequestNullCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.request = request;
    }


    @Override
    public final void accept(Object obj1, Object obj2) {
        com.google.android.gms.common.internal.f_2 serviceClient = (ModuleInstallServiceClient) obj1;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        ModuleInstallResultAdapter moduleInstallResultAdapter = new ModuleInstallResultAdapter(1, taskSource);
        BaseProxy serviceProxy = (ModuleInstallServiceProxy) serviceClient.u();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(serviceProxy.descriptor);
        ParcelCodec.writeStrongInterface(parcel, moduleInstallResultAdapter);
        ParcelCodec.writeParcelable(parcel, request);
        // Fills a third binder slot with null, so the payload for transaction 2 is token, adapter,
        // request, then this empty slot, in that fixed order.
        ParcelCodec.writeStrongInterface(parcel, null);
        serviceProxy.transact(parcel, 2);
    }
}
