package app.booking.model

import app.datetime.DateFormatter

/** A note the staff left on an order: title, text, who wrote it and when it was last changed. */
data class StaffNote(
    val title: String?,
    val body: String?,
    val author: String?,
    val createdAt: DateFormatter?,
)
