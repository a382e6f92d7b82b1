/*
 * Organization record from JSON, where id and cityCode are Int while countryCode is a String.
 */
package com.jalverex.onboarding.data.model.organization

import com.squareup.moshi.Json

data class OrganizationDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "city_code")
    val cityCode: Int
)
