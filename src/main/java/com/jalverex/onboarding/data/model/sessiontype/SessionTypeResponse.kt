/*
 * Moshi wrapper reading the JSON "session_types" array into SessionTypeDto items.
 */
package com.jalverex.onboarding.data.model.sessiontype

import com.squareup.moshi.Json

data class SessionTypeResponse(
    @Json(name = "session_types") val sessionTypes: List<SessionTypeDto>,
)
