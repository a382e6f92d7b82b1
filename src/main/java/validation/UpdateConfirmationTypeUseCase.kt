package validation

import app.prefs2.PreferenceStore

/** Holds the store the CONFIRMATION_TYPE ordinal is written to (settings). */
class UpdateConfirmationTypeUseCase(val preferences: PreferenceStore)
