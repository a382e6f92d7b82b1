/*
 * Loads the access-control setups of the organization saved on the device, using the saved
 * organization's id for the setup request.
 */
package app.errors

import accesscontrol.AccessControlService
import app.organization.SavedOrganizationUseCase
import app.model.Setup
import com.jalverex.network.model.Result
import com.jalverex.network.model.transformS

/**
 * The cast checks only the Result type at runtime, because the list's element type is erased.
 */
class OrganizationAccess(
	internal val getSavedOrganizationUseCase: SavedOrganizationUseCase,
	internal val accessControlService: AccessControlService,
) {
	/** The access-control setups of the saved organization. */
	@Suppress("UNCHECKED_CAST")
	suspend operator fun invoke(): Result<List<Setup>> =
		getSavedOrganizationUseCase.getOrganization().transformS { organization ->
			accessControlService.loadSetups(organization.id) as Result<List<Setup>>
		}
}
