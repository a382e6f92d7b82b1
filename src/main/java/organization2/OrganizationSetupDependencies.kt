package organization2

import accesscontrol.AccessControlService
import app.errors.SetupRepository
import app.organization.OrganizationPreferences

/**
 * Bundles organization preferences, setup repository and access control into one argument.
 */
class OrganizationSetupDependencies(
    val getSavedOrganizationUseCase: OrganizationPreferences,
    val getSaveSetupUseCase: SetupRepository,
    val accessControlService: AccessControlService
)
