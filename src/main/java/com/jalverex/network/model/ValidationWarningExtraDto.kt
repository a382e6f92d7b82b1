/*
 * Moshi maps the JSON keys profiles, pass_holder and validate_reschedule_info here; in Kotlin
 * constructor calls only the last two default to null.
 */
package com.jalverex.network.model

import com.jalverex.onboarding.data.model.accesscontrol.ProfileDto
import com.squareup.moshi.Json

data class ValidationWarningExtraDto(
    @Json(name = "profiles") val profiles: List<ProfileDto>?,
    @Json(name = "pass_holder") val passHolder: PassHolderDto? = null,
    @Json(name = "validate_reschedule_info") val validateRescheduleInfo: ValidateRescheduleInfoDto? = null
)
