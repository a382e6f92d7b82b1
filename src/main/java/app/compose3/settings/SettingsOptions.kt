package app.compose3.settings

/** The options of the "validate tickets at" row, stored as the NavEventType ordinal under CURRENT_VALIDATION_MODE. */
sealed interface ValidationModeOption

/** Entry. */
data object ValidationTypeOption : ValidationModeOption

data object ExitOption : ValidationModeOption

/** The options of the confirmation row, stored as the ConfirmationType ordinal under CONFIRMATION_TYPE. */
sealed interface ConfirmationOption

data object ShowOption : ConfirmationOption

data object AutoHideOption : ConfirmationOption

data object HiddenOption : ConfirmationOption
