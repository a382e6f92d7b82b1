/*
 * Receives incoming binder transactions for the callbacks interface, unpacks their arguments and
 * routes them to the abstract callback methods.
 */
package app.moduleinstall2;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import internal.common.BaseStub;
import internal.common.ParcelCodec;

public abstract class ModuleInstallCallbacksStub extends BaseStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // The descriptor string names the callbacks interface this stub serves, and the int goes
        // to BaseStub unchanged.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Codes 1 and 2 are delivered to callbacks. Codes 3 and 4 have their arguments read and
        // then throw UnsupportedOperationException. Any other code returns false, which reports
        // the transaction as not handled.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return false;
                    }
                    ParcelCodec.createParcelable(parcel, Status.CREATOR);
                    ParcelCodec.enforceNoDataAvail(parcel);
                    throw new UnsupportedOperationException();
                }
                Status status = (Status) ParcelCodec.createParcelable(parcel, Status.CREATOR);
                ModuleInstallIntentResponse response = (ModuleInstallIntentResponse) ParcelCodec.createParcelable(parcel, ModuleInstallIntentResponse.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            } else {
                // Code 2 reads a Status and a ModuleInstallResponse and hands them to
                // onInstallResult.
                Status status = (Status) ParcelCodec.createParcelable(parcel, Status.CREATOR);
                ModuleInstallResponse response = (ModuleInstallResponse) ParcelCodec.createParcelable(parcel, ModuleInstallResponse.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                onInstallResult(status, response);
                return true;
            }
        }
        // Code 1 ends up here after the nested checks. Status is read before the availability
        // response, and both reads finish before onAvailabilityResult is called.
        Status status = (Status) ParcelCodec.createParcelable(parcel, Status.CREATOR);
        ModuleAvailabilityResponse response = (ModuleAvailabilityResponse) ParcelCodec.createParcelable(parcel, ModuleAvailabilityResponse.CREATOR);
        ParcelCodec.enforceNoDataAvail(parcel);
        onAvailabilityResult(status, response);
        return true;
    }
}
