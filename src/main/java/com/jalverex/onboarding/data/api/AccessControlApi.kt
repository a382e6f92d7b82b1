/*
 * Declares Retrofit suspend calls that list an organization's access-control setups and the
 * profiles of one setup; each returns a WrappedResponse subtype holding a list.
 */
package com.jalverex.onboarding.data.api

import com.jalverex.onboarding.data.model.accesscontrol.GetProfileResponse
import com.jalverex.onboarding.data.model.accesscontrol.GetSetupResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AccessControlApi {
    @GET("b2b/partners/{organization_id}/access-control-setups")
    suspend fun getSetups(
        @Path("organization_id") organizationId: Int
    ): GetSetupResponse

    /**
     * setupId is a String, matching the id type of SetupDto.
     */
    @GET("b2b/partners/{organization_id}/access-control-setups/{setup_id}/profiles")
    suspend fun getProfiles(
        @Path("organization_id") organizationId: Int,
        @Path("setup_id") setupId: String
    ): GetProfileResponse
}
