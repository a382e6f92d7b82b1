/*
 * Retrofit suspend call for the session types of one plan within an organization, returned inside
 * a generic WrappedResponse rather than a dedicated subclass.
 */
package com.jalverex.onboarding.data.api

import com.jalverex.network.model.WrappedResponse
import com.jalverex.onboarding.data.model.sessiontype.SessionTypeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SessionTypeApi {
    @GET("b2b/partners/{organization_id}/plans/{plan_id}/session-types")
    suspend fun getSessionTypes(@Path("organization_id") organizationId: Int, @Path("plan_id") planId: Int): WrappedResponse<SessionTypeResponse>
}
