package validation

import app.prefs2.PreferenceStore

/**
 * Builds the multiple-validation config from the settings: SUPPORT_MULTIPLE_VALIDATION (off when
 * unset) and MULTIPLE_VALIDATION_MINIMUM_CODES (no minimum when unset).
 */
class MultipleValidationConfigProvider(val preferences: PreferenceStore) {
    fun getMultipleValidationConfig(): MultipleValidationConfig =
        MultipleValidationConfig(
            isEnabled = preferences.getBoolean("SUPPORT_MULTIPLE_VALIDATION", false),
            minimumNumOfCodes = preferences.getInt("MULTIPLE_VALIDATION_MINIMUM_CODES", 0).takeIf { it > 0 },
        )
}
