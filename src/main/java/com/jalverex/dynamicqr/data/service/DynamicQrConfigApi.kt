/*
 * Declares one suspend call that sends a partner id and two id strings as annotated parameters and
 * returns the wrapped response holding a list of dynamic QR config DTOs.
 */
package com.jalverex.dynamicqr.data.service

import com.jalverex.dynamicqr.data.model.DynamicQrConfigResponseDto

import retrofit2.Response

import ut.e_2
import ut.r_2
import ut.s_2

interface DynamicQrConfigApi {
    @e_2("b2b-access-control/api/1.0/partners/{partnerId}/dynamic-qr-config")
    suspend fun getDynamicQrConfig(
        @r_2("partnerId") partnerId: String,
        @s_2("main_plan_ids") mainPlanIds: String,
        @s_2("session_type_ids") sessionTypeIds: String,
    ): Response<List<DynamicQrConfigResponseDto>>
}
