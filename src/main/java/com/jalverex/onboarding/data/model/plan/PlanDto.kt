package com.jalverex.onboarding.data.model.plan

import com.squareup.moshi.Json

/**
 * A plan with the places it takes place in.
 */
data class PlanDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "is_published")
    val isPublished: Boolean,
    @Json(name = "places")
    val places: List<PlaceDto>
)
