/*
 * Chains three lookups to find profiles. It reads the saved organization, then the saved setup
 * inside the first transformS lambda, then asks accessControlService for profiles using
 * organization.id and setup.id.
 */
package organization2

import accesscontrol.AccessControlService
import app.errors.SetupRepository
import app.organization.OrganizationPreferences
import app.model.Profile
import com.jalverex.network.model.Result
import com.jalverex.network.model.transformS

/**
 * The cast of loadProfiles' result is unchecked because of erasure, so a wrong element type shows
 * up only when an element is read as Profile.
 */
class OrganizationSetupDependencies(
    val getSavedOrganizationUseCase: OrganizationPreferences,
    val getSaveSetupUseCase: SetupRepository,
    val accessControlService: AccessControlService
) {
    /** The profiles of the saved setup of the saved organization. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getProfiles(): Result<List<Profile>> =
        getSavedOrganizationUseCase.getOrganization().transformS { organization ->
            getSaveSetupUseCase.getSetup().transformS { setup ->
                accessControlService.loadProfiles(organization.id, setup.id) as Result<List<Profile>>
            }
        }
}
