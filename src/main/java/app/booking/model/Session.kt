package app.booking.model

import app.datetime.DateFormatter

/** A session of a plan; id and ticketsBooked are -1 when the backend leaves them out. */
data class Session(
    val id: Int,
    val title: String,
    val startAt: DateFormatter?,
    val ticketsBooked: Int,
)
