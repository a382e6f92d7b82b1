package com.jalverex.validation.ui.settings.state

import app.compose3.settings.SettingsSection

/**
 * The validation settings list as ValidationSettingsLoader builds it (account, settings, actions);
 * ValidationSettingsViewModel starts it empty.
 */
typealias SettingsState = List<SettingsSection>

val SettingsIdleState: SettingsState = emptyList()
