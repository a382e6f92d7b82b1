package settings

/** The confirmation type under the name some callers import it by. */
typealias ConfirmationType = app.booking.model.ConfirmationType
