/*
 * A place a plan takes place in, with its nested city; imageUrl may be null, unlike PlanDto's.
 */
package com.jalverex.onboarding.data.model.plan

import com.squareup.moshi.Json

data class PlaceDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "city")
    val city: CityDto
)
