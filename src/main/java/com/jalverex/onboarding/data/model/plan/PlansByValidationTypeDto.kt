package com.jalverex.onboarding.data.model.plan

import com.squareup.moshi.Json

/**
 * Ids of the plans validated by access-control profile and of those validated by session type.
 */
data class PlansByValidationTypeDto(
    @Json(name = "profile_validation_plan_ids")
    val profileValidationPlanIds: List<Int>,
    @Json(name = "session_type_validation_plan_ids")
    val sessionTypeValidationPlanIds: List<Int>
)
