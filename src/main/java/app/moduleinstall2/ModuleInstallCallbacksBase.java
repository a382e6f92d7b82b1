/*
 * Default callbacks that throw UnsupportedOperationException, so a subclass overrides only the
 * result it expects and any other result fails loudly instead of being dropped.
 */
package app.moduleinstall2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public class ModuleInstallCallbacksBase extends ModuleInstallCallbacksStub {
    @Override
    public void onInstallResult(Status status, ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse response) {
        throw new UnsupportedOperationException();
    }
}
