/*
 * Moshi maps the top-level response: plan, session and session-type ids plus the nested dynamic QR
 * configuration.
 */
package com.jalverex.dynamicqr.data.model

import com.squareup.moshi.Json

data class DynamicQrConfigResponseDto(
    @Json(name = "plan_id")
    val planId: Int,
    @Json(name = "session_id")
    val sessionId: Long,
    @Json(name = "session_type_id")
    val sessionTypeId: Int,
    @Json(name = "dynamic_qr_config")
    val dynamicQrConfig: DynamicQrConfigDto,

)
