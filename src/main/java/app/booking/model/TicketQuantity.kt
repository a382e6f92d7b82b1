package app.booking.model

/**
 * A ticket picked for a partial validation: the ticket (providerId) and how many of its units to
 * validate. The validation request reads only a ticket's id and quantity, so the rest is empty.
 */
fun TicketQuantity(providerId: Int, quantity: Int): Ticket = Ticket(
    id = providerId.toString(),
    bookable = TicketSession("", null),
    seats = null,
    zone = null,
    codesValidated = 0,
    codeCount = 0,
    codes = emptyList(),
    units = quantity,
    isCancelled = false,
)
