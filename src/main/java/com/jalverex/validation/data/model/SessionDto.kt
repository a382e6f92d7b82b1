/*
 * Decodes a session and converts it to a domain session, filling in absent fields.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import app.datetime.DateFormatter
import app.booking.model.Session

data class SessionDto(
    @Json(name = "id") val id: Int?,
    @Json(name = "label") val title: String,
    @Json(name = "starts_at") val startAt: String?,
    @Json(name = "tickets_booked") val ticketsBooked: Int?,
) {
    /**
     * A missing id or booked-ticket count becomes -1, and a missing start time reaches the parser
     * as an empty string.
     */
    fun toDomain() =
        Session(
            id = id ?: -1,
            title = title,
            startAt = DateFormatter.parse(startAt ?: ""),
            ticketsBooked = ticketsBooked ?: -1,
        )
}
