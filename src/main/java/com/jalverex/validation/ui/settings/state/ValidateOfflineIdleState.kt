package com.jalverex.validation.ui.settings.state

/** No send of pending offline validations running (the state ValidationSettingsViewModel starts with). */
val ValidateOfflineIdleState: SettingsValidateOfflineCodesState = SettingsValidateOfflineCodesState.Idle
