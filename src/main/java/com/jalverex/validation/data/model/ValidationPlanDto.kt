/*
 * Holds the plan name and optional image URL as read from JSON.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

data class ValidationPlanDto(
    @Json(name = "name") val name: String,
    @Json(name = "image_url") val image: String?,
)
