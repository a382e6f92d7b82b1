package app.booking.model

/**
 * A ticket of a partial validation and how many of its codes to validate (code holds that count,
 * as the validation body's count).
 */
data class TicketToValidate(
    val id: Int,
    val code: Int,
)
