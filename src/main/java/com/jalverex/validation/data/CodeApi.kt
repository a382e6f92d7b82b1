package com.jalverex.validation.data

import com.jalverex.validation.data.model.GetCodesResponse
import com.jalverex.validation.data.model.GetCodesV3Response
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The codes of a partner, downloaded for offline validation. Retrofit leaves out null query
 * parameters and repeats list parameters once per element.
 */
interface CodeApi {

    /**
     * One page (page number and page size) of the codes with the given status.
     */
    @GET("b2b/2.0/partners/{partner_id}/codes/")
    suspend fun getCodes(
        @Path("partner_id") eventId: Int,
        @Query("page") page: Int,
        @Query("page_size") limit: Int,
        @Query("main_plan_ids") plans: ArrayList<Int>?,
        @Query("profile_ids") profiles: List<Int>?,
        @Query("status") status: String,
    ): GetCodesResponse

    /**
     * Cursor pages: [page] codes after [nextId]; the X-Next-Id header of the answer gives the
     * cursor of the next page (none on the last one).
     */
    @GET("b2b/3.0/partners/{partner_id}/codes/cursor")
    suspend fun getCodesV3(
        @Path("partner_id") eventId: Int,
        @Query("page_size") page: Int,
        @Query("main_plan_ids") plans: List<Int>?,
        @Query("profile_ids") profiles: List<Int>?,
        @Query("status") status: String,
        @Query("next_id") nextId: Long?,
    ): Response<GetCodesV3Response>
}
