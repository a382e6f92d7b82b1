package components

import app.booking.model.Ticket
import app.ui.totalQuantity
import app.ui.validatedQuantity

/** A ticket's counts as the lowered validation rows call them: app.ui.validatedQuantity / totalQuantity. */
object TicketCounts {
    @JvmStatic
    fun validatedCount(ticket: Ticket): Int = validatedQuantity(ticket)

    @JvmStatic
    fun totalCount(ticket: Ticket): Int = totalQuantity(ticket)
}
