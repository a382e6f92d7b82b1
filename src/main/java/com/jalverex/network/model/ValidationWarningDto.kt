/*
 * Moshi maps a validation warning; id, title and message are required, while extra defaults to
 * null.
 */
package com.jalverex.network.model

import com.squareup.moshi.Json

data class ValidationWarningDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "extra")
    val extra: ValidationWarningExtraDto? = null,
)
