package plans

import app.organization.OrganizationPreferences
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
}
