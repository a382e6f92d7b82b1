package app.errors

import accesscontrol.AccessControlService
import app.organization.SavedOrganizationUseCase

/**
 * Groups the saved-organization use case with the access control service.
 */
class OrganizationAccess(
	internal val getSavedOrganizationUseCase: SavedOrganizationUseCase,
	internal val accessControlService: AccessControlService,
)
