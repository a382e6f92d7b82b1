package validation

import app.prefs2.PreferenceStore

/** Holds the store MULTIPLE_VALIDATION_MINIMUM_CODES is written to or cleared from (settings). */
class UpdateMultipleValidationMinimumCodeUseCase(val preferences: PreferenceStore)
