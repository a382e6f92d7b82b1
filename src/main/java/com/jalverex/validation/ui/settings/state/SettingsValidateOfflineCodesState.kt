/*
 * Offline code validation in settings is idle, in progress, or failed, with no separate success
 * state defined here.
 */
package com.jalverex.validation.ui.settings.state

import progress.OfflineValidationProgress

sealed interface SettingsValidateOfflineCodesState {

    data object Idle : SettingsValidateOfflineCodesState
    /**
     * Pairs the current validation progress with whether the close button is enabled.
     */
    data class InProgress(val progress: OfflineValidationProgress, val closeButtonEnabled: Boolean) : SettingsValidateOfflineCodesState
    data object Error : SettingsValidateOfflineCodesState
}
