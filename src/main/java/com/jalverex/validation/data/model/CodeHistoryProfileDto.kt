package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import models.CodeHistoryProfile

/**
 * Only id is required; name may be null and is handed to the domain model as null.
 */
internal data class CodeHistoryProfileDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?
) {
    fun toDomain() = CodeHistoryProfile(id = id, name = name)
}
