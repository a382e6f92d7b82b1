package storage

/** The validation mode column of a stored code: the same enum as app.booking.model.NavEventType. */
typealias ValidationType = app.booking.model.NavEventType
