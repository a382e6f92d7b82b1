package com.jalverex.validation.ui.settings.state

/** State of the validation settings list; ValidationSettingsViewModel starts it idle. */
sealed interface SettingsState

data object SettingsIdleState : SettingsState
