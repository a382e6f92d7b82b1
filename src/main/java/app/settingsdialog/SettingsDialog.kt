package app.settingsdialog

/** Which dialog the settings screen shows: none, or the logout confirmation. */
sealed interface SettingsDialog

data object HiddenDialog : SettingsDialog

/** The logout confirmation, shown after a tap on the account row. */
data object VisibleDialog : SettingsDialog
