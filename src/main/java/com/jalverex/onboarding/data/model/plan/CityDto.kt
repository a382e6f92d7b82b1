/*
 * The city of a place, parsed by Moshi from its id and name keys.
 */
package com.jalverex.onboarding.data.model.plan

import com.squareup.moshi.Json

data class CityDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String
)
