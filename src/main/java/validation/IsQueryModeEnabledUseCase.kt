package validation

/** The query-mode use case under the name the settings screen imports it by. */
typealias IsQueryModeEnabledUseCase = app.usecases.IsQueryModeEnabledUseCase
