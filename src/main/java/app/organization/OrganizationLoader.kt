/*
 * Fetches one page of organizations matching a query text for the stored current user, passing
 * page, page size and query straight to OrganizationService.
 */
package app.organization

import app.model.OrganizationDto
import app.prefs2.PreferenceStore
import com.jalverex.network.errors.MissingUserError
import com.jalverex.network.model.Result
import organization.OrganizationService

class OrganizationLoader(
        private val preferences: PreferenceStore,
        private val organizationService: OrganizationService
) {
    suspend fun loadOrganization(
            page: Int,
            pageSize: Int,
            queryText: String
    ): Result<List<OrganizationDto>> {
        // When no user id is stored (null), the service is never called and the result is
        // Result.Error(MissingUserError).
        return this.preferences.getString("CURRENT_USER_ID")?.let { userId ->
            organizationService.fetchOrganizations(userId, page, pageSize, queryText)
        } ?: Result.Error(MissingUserError)
    }
}
