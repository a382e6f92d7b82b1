/*
 * Moshi-mapped session type entry: a numeric id and a text label.
 */
package com.jalverex.onboarding.data.model.sessiontype

import com.squareup.moshi.Json

data class SessionTypeDto(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String,
)
