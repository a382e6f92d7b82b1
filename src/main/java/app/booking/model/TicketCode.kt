package app.booking.model

/**
 * One code of a ticket. validatedAt is the validation time already formatted for display, null
 * while the code is not validated.
 */
data class TicketCode(
    val id: Long,
    val code: String,
    val validatedAt: String? = null,
    val sessionLabel: String? = null,
    val validity: ValidityCode? = null,
    val bookingQuestions: List<BookingQuestion>? = null,
    val isCancelled: Boolean = false,
) {
    val validityCode: ValidityCode?
        get() = validity
}
