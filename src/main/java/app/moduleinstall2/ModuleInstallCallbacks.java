/*
 * Declares the two results the module install service can report back, each pairing a Status with
 * its response object.
 */
package app.moduleinstall2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    public void onInstallResult(Status status, ModuleInstallResponse response);

    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse response);
}
