package app.booking.model

/**
 * A ticket of an order: its session (bookable), seats, the codes it holds with how many are
 * validated, and the units bought.
 */
data class Ticket(
    val id: String,
    val bookable: TicketSession,
    val seats: List<String>?,
    val zone: String?,
    val codesValidated: Int,
    val codeCount: Int,
    val codes: List<TicketCode>,
    val units: Int,
    val isCancelled: Boolean,
) {
    val session: TicketSession
        get() = bookable

    val quantity: Int
        get() = units
}
