/*
 * Maps one validation code item from a Moshi-read JSON payload to the domain TicketCode, adding
 * booking questions that the caller provides.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

import app.booking.model.BookingQuestion
import app.booking.model.TicketCode

import app.datetime.DateFormatter

data class ValidationCodeDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "code")
    val code: String,
    @Json(name = "validated_at")
    val validatedAt: String?,
    @Json(name = "validity")
    val validity: ValidityCodeDto?,
    @Json(name = "session_label")
    val sessionLabel: String?,
    @Json(name = "is_cancelled")
    val isCancelled: Boolean?,
) {
    /**
     * A null validatedAt or validity stays null; otherwise they are formatted or converted.
     * Booking questions pass through unchanged. A missing isCancelled becomes false because of the
     * == true check.
     */
    fun toDomain(bookingQuestions: List<BookingQuestion>?): TicketCode {
        return TicketCode(
            id = id,
            code = code,
            validatedAt = validatedAt?.let { DateFormatter.dateInFullFormat(it) },
            sessionLabel = sessionLabel,
            validity = validity?.toDomain(),
            bookingQuestions = bookingQuestions,
            isCancelled = isCancelled == true
        )
    }
}
