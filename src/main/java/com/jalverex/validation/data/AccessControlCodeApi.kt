/*
 * Retrofit endpoint that reads a partner's access codes one cursor page at a time.
 */
package com.jalverex.validation.data

import com.jalverex.validation.data.model.GetCodesV3Response
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface AccessControlCodeApi {

    /**
     * Each list is sent as repeated parameters, such as main_plan_ids=1&main_plan_ids=2, and a
     * null setupId or nextId is left out.
     */
    @GET("b2b-access-control/api/1.0/partners/{partner_id}/codes/cursor")
    @Headers("READ_TIMEOUT: ${30 * 1000}")
    suspend fun getCodesV3(
        @Path("partner_id") organizationId: Int,
        @Query("page_size") pageSize: Int,
        @Query("main_plan_ids") planIds: List<Int>,
        @Query("profile_ids") profileIds: List<String>,
        @Query("setup_id") setupId: String?,
        @Query("next_id") nextId: Long?
    ): Response<GetCodesV3Response>
}
