package model

/** Whether a validation is sent online or synced after offline use: app.booking.model.CodeType. */
typealias ConnectionMode = app.booking.model.CodeType
