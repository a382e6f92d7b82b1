/*
 * Payload of GetPlansResponse: the organization's plans, read from the plans key.
 */
package com.jalverex.onboarding.data.model.plan

import com.squareup.moshi.Json

data class GetPlansData(
    @Json(name = "plans")
    val plans: List<PlanDto>
)
