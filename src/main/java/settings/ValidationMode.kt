package settings

/** The validation mode (entry/exit) under the name some callers import it by; stored by ordinal. */
typealias ValidationMode = app.booking.model.NavEventType
