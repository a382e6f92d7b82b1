/*
 * One adapter is created per call, mode 0 by FeatureRequestCall and mode 1 by
 * FeatureRequestNullCall, and each is handed to the service as the callback binder.
 */
package app.moduleinstall2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import internal.api.TaskResultUtil;

import tasks.TaskCompletionSource;

/**
 * Forwards the service result for its mode (0: availability, 1: install) to a task.
 */
public final class ModuleInstallResultAdapter extends ModuleInstallCallbacksBase {
    public final int Mode;
    public final TaskCompletionSource callback;

    public ModuleInstallResultAdapter(int mode, TaskCompletionSource callback) {
        super();
        this.Mode = mode;
        this.callback = callback;
    }


    @Override
    public void onInstallResult(Status status, ModuleInstallResponse response) {
        switch (Mode) {
            case 1:
                // With Mode 1 the status and response go to setResultOrError for the task. Any
                // other mode reaches the base class and throws UnsupportedOperationException.
                TaskResultUtil.setResultOrError(status, response, this.callback);
                return;
            default:
                super.onInstallResult(status, response);
                return;
        }
    }


    @Override
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse response) {
        switch (Mode) {
            case 0:
                // Mirrors the install case: only Mode 0 completes the task here.
                TaskResultUtil.setResultOrError(status, response, this.callback);
                return;
            default:
                super.onAvailabilityResult(status, response);
                return;
        }
    }
}
