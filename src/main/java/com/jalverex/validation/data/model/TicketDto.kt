/*
 * Decodes a ticket with its session, user and validation codes, and converts it to a domain ticket
 * that attaches booking questions to each code.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import app.datetime.DateFormatter
import app.booking.model.BookingQuestion
import app.booking.model.Ticket
import app.booking.model.TicketSession

data class TicketDto(
    @Json(name = "id") val id: String,
    @Json(name = "session") val session: SessionDto,
    @Json(name = "user") val user: UserDto,
    @Json(name = "codes") val codes: List<ValidationCodeDto>,
    @Json(name = "assigned_seats") val seats: List<String>?,
    @Json(name = "ticket_count") val codeCount: Int,
    @Json(name = "validated_count") val validatedCount: Int,
    @Json(name = "units") val units: Int,
    @Json(name = "is_cancelled") val isCancelled: Boolean?,
) {
    fun toDomain(bookingQuestions: Map<Long, List<BookingQuestion>>?) =
        Ticket(
            id = id,
            bookable = TicketSession(session.title, session.startAt?.let(DateFormatter::parse)),
            seats = seats,
            zone = null,
            codesValidated = validatedCount,
            codeCount = codeCount,
            codes = codes.map { it.toDomain(bookingQuestions?.get(it.id)) },
            units = units,
            isCancelled = isCancelled == true,
        )
}
