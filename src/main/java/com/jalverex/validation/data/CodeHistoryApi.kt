package com.jalverex.validation.data

import com.jalverex.validation.data.model.GetCodeHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API for fetching paginated validation history for a code.
 * Base path: {baseUrl}/b2b/3.0/partners/{partner_id}/codes/history/
 */
internal interface CodeHistoryApi {

    /**
     * Retrofit leaves out any null query parameter, so a null cursor sends no cursor at all.
     */
    @GET("b2b/3.0/partners/{partner_id}/codes/history/")
    suspend fun getCodeHistory(
        @Path("partner_id") partnerId: Int,
        @Query("code") code: String?,
        @Query("page_size") pageSize: Int?,
        @Query("cursor") cursor: String?
    ): GetCodeHistoryResponse
}
