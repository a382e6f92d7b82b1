package app.booking.model

/** An access-control profile: the same class as app.model.Profile. */
typealias Profile = app.model.Profile
