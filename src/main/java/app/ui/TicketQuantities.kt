package app.ui

import app.booking.model.Ticket

/** How many codes the ticket holds. */
fun totalQuantity(ticket: Ticket): Int = ticket.codeCount

/** How many codes of the ticket are validated already. */
fun validatedQuantity(ticket: Ticket): Int = ticket.codesValidated
