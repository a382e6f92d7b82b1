package app.settings

/**
 * What a tap on a settings row asks of the main screen (sent on the settings events, handled by
 * activitytasks.ActionHandler): open the organization choice or one of the selectors, run the
 * suspended action, or nothing.
 */
sealed interface SettingsAction

data object OpenDestination : SettingsAction

data object OpenValidationTypeSelector : SettingsAction

data object OpenPlaceSelector : SettingsAction

data object OpenPlanSelector : SettingsAction

data object OpenSessionTypeSelector : SettingsAction

data object OpenSetupSelector : SettingsAction

data object OpenProfileSelector : SettingsAction

data object SuspendAction : SettingsAction

data object NoAction : SettingsAction
