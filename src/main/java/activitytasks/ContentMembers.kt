package activitytasks

import app.booking.model.BookingQuestion
import app.booking.model.QuestionType
import validation.result.ClusterTicketLine

/** A booking question's label, under the name the main content's question row reads it. */
val BookingQuestion.label: String?
    get() = questionLabel

/** A booking question's answer type (text or image), under the name the question row reads it. */
val BookingQuestion.answerType: QuestionType
    get() = type

/** A cluster ticket line's ticket type label, under the name the cluster row reads it. */
val ClusterTicketLine.name: String
    get() = ticketTypeLabel

/** A cluster ticket line's codes still to validate, under the name the cluster row reads it. */
val ClusterTicketLine.pendingCount: Int
    get() = nonValidatedCount

/**
 * Whether the place selector's header shows its search section: only while there is something to
 * search (the header's availability flag), under the name the header body (ContentLambda 5) reads.
 */
val app.places.search.Header.showSearch: Boolean
    get() = areProfilesAvailable
