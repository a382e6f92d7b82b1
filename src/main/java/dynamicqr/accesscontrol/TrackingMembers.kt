package dynamicqr.accesscontrol

import app.booking.model.TicketSession

/** The session start as ISO text (the tracking events' Original_time), or null. */
val TicketSession.startTime: String?
    get() = startAt?.toString()
