/*
 * Access-control profile mapped from the JSON id and name, both non-null strings.
 */
package com.jalverex.onboarding.data.model.accesscontrol

import com.squareup.moshi.Json

data class ProfileDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String
)
