package validation

import app.prefs2.PreferenceStore

/** Holds the store the FORCE_TIME_WINDOW flag is read from (ValidationRequest). */
class ForceTimeWindowUseCase(val preferences: PreferenceStore)
