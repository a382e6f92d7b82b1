package plans

import app.organization.OrganizationPreferences
import com.jalverex.network.model.Result
import com.jalverex.network.model.transformS
import optimizely.ExperimentManager

class ExperimentPlansUseCase(
    val experimentManager: ExperimentManager,
    val getSavedOrganizationUseCase: OrganizationPreferences,
) {
    /**
     * experimentManager must be an OptimizelyFeatureProvider, because ExperimentPartnerFetch casts
     * it.
     */
    suspend fun loadPartnerExperiment() = getSavedOrganizationUseCase.getOrganization()
        .transformS(PartnerIdTransform(), ExperimentPartnerFetch(parent = this))

    /** Whether the plans are routed by validation type for the saved organization (false without one). */
    suspend operator fun invoke(): Result<Boolean> = loadPartnerExperiment()
}
