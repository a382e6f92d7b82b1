package validation

import app.prefs2.PreferenceStore

/** Holds the store the SUPPORT_MULTIPLE_VALIDATION flag is written to (settings). */
class UpdateMultipleValidationUseCase(val preferences: PreferenceStore)
