package validation

import app.prefs2.PreferenceStore
import app.validation.codes.ValidationPreferencesSource

/**
 * Bundles the validation source and preference store for validation coroutines.
 */
class ValidationDependencies3(
    val validationService: ValidationPreferencesSource,
    val feverPreferences: PreferenceStore
)
