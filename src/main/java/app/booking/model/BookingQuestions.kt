/*
 * Groups an optional list of booking questions under an optional group UUID.
 */
package app.booking.model

import java.util.UUID

data class BookingQuestions(val groupId: UUID? = null, val bookingQuestions: List<BookingQuestion>? = null)
