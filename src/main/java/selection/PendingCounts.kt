package selection

import app.booking.model.Ticket

/*
 * The code counts of a ticket's rows, as app.ui.SelectionUtils counts them (that file waits on a
 * CameraX class, so the ticket rows read them here).
 */

/** The codes of the ticket that are not cancelled. */
fun countPending(ticket: Ticket): Int = ticket.codes.count { !it.isCancelled }

/** The codes that are not cancelled and have a code. */
fun countPendingChecked(ticket: Ticket): Int = ticket.codes.count { !it.isCancelled && it.code != null }
