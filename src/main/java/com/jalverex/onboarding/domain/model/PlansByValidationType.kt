/*
 * Holds two sets of plan ids, one per validation type, bound to snake_case JSON keys for a
 * generated Moshi adapter.
 */
package com.jalverex.onboarding.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlansByValidationType(
    @Json(name = "profile_validation_plan_ids")
    val profileValidationPlanIds: Set<Int>,
    @Json(name = "session_type_validation_plan_ids")
    val sessionTypeValidationPlanIds: Set<Int>
)
