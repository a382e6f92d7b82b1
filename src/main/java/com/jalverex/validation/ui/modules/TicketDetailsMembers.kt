package com.jalverex.validation.ui.modules

import app.booking.model.BookingQuestion
import app.booking.model.Ticket
import app.booking.model.TicketCode
import app.datetime.DateFormatter

/** The booking questions answered for this code. */
val TicketCode.questions: List<BookingQuestion>?
    get() = bookingQuestions

/** The date the code stops being valid, when it has one. */
val TicketCode.expirationDate: DateFormatter?
    get() = validity?.expirationDate

/** The session the code is for, shown under the code. */
val TicketCode.description: String?
    get() = sessionLabel

/** The ticket type: the label of its session. */
val Ticket.category: String
    get() = session.label

/** The codes of the ticket. */
val Ticket.ticketCodes: List<TicketCode>?
    get() = codes
