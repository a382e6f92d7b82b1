package app.core

/** The online validation service of the validation steps: the one ValidationRepository. */
typealias ValidationService = app.validation.codes.ValidationRepository
