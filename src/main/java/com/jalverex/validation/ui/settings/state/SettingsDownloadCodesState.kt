/*
 * The settings code-download flow moves between idle, in progress with a Float progress value,
 * awaiting confirmation, and error.
 */
package com.jalverex.validation.ui.settings.state

sealed interface SettingsDownloadCodesState {

    data object Idle : SettingsDownloadCodesState
    data class InProgress(val progress: Float) : SettingsDownloadCodesState
    data object Confirm : SettingsDownloadCodesState
    data object Error : SettingsDownloadCodesState
}
