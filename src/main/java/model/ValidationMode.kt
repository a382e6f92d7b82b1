package model

/** The entry or exit mode of a validation: the same enum as app.booking.model.NavEventType. */
typealias ValidationMode = app.booking.model.NavEventType
