/*
 * Stores the chosen minimum number of codes for multiple validation, or removes it when none is
 * chosen, then refreshes the settings.
 */
package app.compose3

import ti.ValidationSettings.Item.Selection.MultipleValidationMinimumCodeConfig

internal suspend fun ValidationSettingsViewModel.setMinimumCodes(config: MultipleValidationMinimumCodeConfig) {
    val value = config.value
    val preferences = updateMultipleValidationMinimumCodeUseCase.preferences
    // No value selected clears the stored minimum
    if (value != null) {
        // The value comes before the key here.
        preferences.putInt(value, "MULTIPLE_VALIDATION_MINIMUM_CODES")
    } else {
        preferences.remove("MULTIPLE_VALIDATION_MINIMUM_CODES")
    }
    refreshSettings()
}
