package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import models.CodeHistoryValidator

/**
 * Only id is required; email may be null and is handed to the domain model as null.
 */
internal data class CodeHistoryValidatorDto(
    @Json(name = "id") val id: String,
    @Json(name = "email") val email: String?
) {
    fun toDomain() = CodeHistoryValidator(id = id, email = email)
}
