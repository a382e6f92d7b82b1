package coordinator

/** The context holder CodeValidationCoordinator is built with, under the name ValidationModule uses. */
internal typealias AppContextHolder = app.validation4.AppContextHolder
