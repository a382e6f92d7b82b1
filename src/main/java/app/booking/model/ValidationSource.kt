package app.booking.model

/** Where a validation comes from (online or an offline sync): the same enum as CodeType. */
typealias ValidationSource = CodeType
