/*
 * Public entry point for checking whether optional modules are available. checkAvailability
 * validates its arguments and wraps them in an ApiFeatureRequest. It either answers at once when
 * no features remain, or packages a FeatureRequestCall with the module install feature into a call
 * submitted through the inherited API.
 */
package app.moduleinstall2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.l0_2;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;

import common.Feature;

import tasks.ApiHandler;

import internal.api.SheetPostHelper;
import internal.common.FeatureConstants;

import app.core.TaskUtils;

public final class ModuleInstallClient extends com.google.android.gms.common.api.g_2 {

    /**
     * Ties the name "ModuleInstall.API" to ModuleInstallClientBuilder, the builder that yields
     * ModuleInstallServiceClient instances.
     */
    public static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2(
            "ModuleInstall.API", new ModuleInstallClientBuilder(), new com.google.android.gms.common.api.a_2.d_2());


    /**
     * Constructs the Service API Client.
     *
     * @param context the activity
     */
    public ModuleInstallClient(Activity context) {
        super(context, API, com.google.android.gms.common.api.c_2.a, com.google.android.gms.common.api.f_2.b);
    }

    /**
     * Gets the availability of the Optional Modules specified by the given API FeatureRequest.
     *
     * @param apis Optional Module APIs that we should check availability for.
     * @return a task with the ModuleAvailabilityResponse for the requested APIs.
     */
    public final ApiHandler checkAvailability(com.google.android.gms.common.api.l_2... apis) {
        int length = apis.length;
        l0_2.a("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            l0_2.j(apis[i], "Requested API must not be null.");
        }
        ApiFeatureRequest apiFeatureRequest = ApiFeatureRequest.zaa(Arrays.asList(apis), false);
        // When the request holds no features, a completed task with
        // ModuleAvailabilityResponse(true, 0) is returned and the service is never contacted.
        if (apiFeatureRequest.getApiFeatures().isEmpty())
            return TaskUtils.forResult(new ModuleAvailabilityResponse(true, 0));
        SheetPostHelper differentialBuilder = new SheetPostHelper();
        // Later assignments overwrite earlier ones, so the built call carries posted false, offset
        // 27301, the module install feature and the FeatureRequestCall.
        differentialBuilder.posted = true;
        differentialBuilder.offset = 0;
        differentialBuilder.behavior = new Feature[]{FeatureConstants.MODULE_INSTALL};
        differentialBuilder.offset = 27301;
        differentialBuilder.posted = false;
        differentialBuilder.call = new FeatureRequestCall(this, apiFeatureRequest);
        return b(0, differentialBuilder.build());
    }

    public ModuleInstallClient(Context context) {
        super(context, API, com.google.android.gms.common.api.c_2.a, com.google.android.gms.common.api.f_2.b);
    }
}
