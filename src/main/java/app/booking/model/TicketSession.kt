package app.booking.model

import app.datetime.DateFormatter

/** The session a ticket is for, as shown with the ticket: its label and start. */
data class TicketSession(
    val label: String,
    val startAt: DateFormatter?,
)
