package app.codes

/** The entry or exit mode of a stored code: the same enum as app.booking.model.NavEventType. */
typealias NavEvent = app.booking.model.NavEventType
