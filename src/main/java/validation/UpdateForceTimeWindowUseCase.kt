package validation

import app.prefs2.PreferenceStore

/** Holds the store the FORCE_TIME_WINDOW flag is written to (settings). */
class UpdateForceTimeWindowUseCase(val preferences: PreferenceStore)
