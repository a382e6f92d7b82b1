package app.codes

/** The validation mode column of CodeDB: the same enum as app.booking.model.NavEventType. */
typealias Api = app.booking.model.NavEventType
