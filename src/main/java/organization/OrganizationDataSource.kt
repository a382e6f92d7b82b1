package organization

import app.model.Organization
import com.jalverex.network.model.Result

/**
 * One page of the organizations a user may work for (b2b-iam/1.0/users/{id}/organizations):
 * [page] counts from 1, [limit] is the page size and [expand] the search text. OrganizationRepository
 * implements it.
 */
interface OrganizationDataSource {
    suspend fun fetchOrganizations(
        query: String?,
        page: Int,
        limit: Int,
        expand: String?,
    ): Result<List<Organization>>
}

/** The same source under the name OrganizationLoader uses. */
typealias OrganizationService = OrganizationDataSource

/** The same source under the name OnboardingModule binds it as. */
typealias OrganizationSource = OrganizationDataSource
