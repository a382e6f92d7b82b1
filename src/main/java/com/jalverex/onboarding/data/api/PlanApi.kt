/*
 * Retrofit suspend calls that fetch a partner's plans from the 2.0 partners path, either all plans
 * or through the by-validation-type route.
 */
package com.jalverex.onboarding.data.api

import com.jalverex.onboarding.data.model.plan.GetPlansResponse
import com.jalverex.onboarding.data.model.plan.PlansByValidationTypeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PlanApi {
    @GET("b2b-partners/2.0/partners/{organization_id}/plans")
    suspend fun getPlans(
        @Path("organization_id") organizationId: Int
    ): GetPlansResponse

    /**
     * The trailing slash is part of the request URL as written.
     */
    @GET("b2b-partners/2.0/partners/{partner_id}/plans/by-validation-type/")
    suspend fun getPlansByValidationType(
        @Path("partner_id") partnerId: Int
    ): PlansByValidationTypeResponse
}
