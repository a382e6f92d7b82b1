/*
 * Holds the JSON request body for a code validation call, written in the Moshi style where each
 * Kotlin property is read and written under the snake_case key in its @Json annotation. Most
 * fields are nullable, so a caller can leave optional filters unset, while code, validationMode,
 * supportMultipleValidation, idempotencyKey and supportForceTimeWindow must always be supplied.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

/**
 * The JSON key does not always match the property name: warningsIds travels under "force" and
 * planIds under "main_plan_ids". ticketsToValidate is the only property with a default, so it
 * stays null when a caller leaves it out.
 */
data class ValidationBody(
    @Json(name = "code")
    val code: String,

    @Json(name = "main_plan_ids")
    val planIds: List<Int>?,

    @Json(name = "session_ids")
    val sessionIds: List<Int>?,

    @Json(name = "validation_mode")
    val validationMode: String,

    @Json(name = "connectivity_mode")
    val connectivityMode: String?,

    @Json(name = "force")
    val warningsIds: List<String>?,

    @Json(name = "support_multiple_validation")
    val supportMultipleValidation: Boolean,

    @Json(name = "idempotency_key")
    val idempotencyKey: String,

    @Json(name = "count_codes_multiple_validation_gte")
    val minimumCodesForMultipleValidation: Int?,

    @Json(name = "support_force_time_window")
    val supportForceTimeWindow: Boolean,

    @Json(name = "validation_time")
    val validationTime: String?,

    @Json(name = "session_types")
    val sessionTypes: List<Int>?,

    @Json(name = "place_id")
    val placeId: Int?,

    @Json(name = "access_control_setup_id")
    val accessControlSetupId: String?,

    @Json(name = "access_control_profile_ids")
    val accessControlProfileIds: List<String>?,

    @Json(name = "tickets_to_validate")
    val ticketsToValidate: List<TicketToValidateBody>? = null
)
