/*
 * Retrofit suspend call that lists a user's organizations, paged by items_per_page and page and
 * filtered by a search string; results arrive in GetOrganizationsResponse.
 */
package com.jalverex.onboarding.data.api

import com.jalverex.onboarding.data.model.organization.GetOrganizationsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrganizationApi {
    @GET("b2b-iam/1.0/users/{user_id}/organizations")
    suspend fun getOrganizations(
        @Path("user_id") userId: String,
        @Query("items_per_page") itemsPerPage: Int,
        @Query("page") page: Int,
        @Query("search") search: String
    ): GetOrganizationsResponse
}
