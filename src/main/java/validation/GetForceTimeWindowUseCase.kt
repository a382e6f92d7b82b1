package validation

import app.prefs2.PreferenceStore

/** Holds the store the FORCE_TIME_WINDOW flag is read from (online validation). */
class GetForceTimeWindowUseCase(val feverPreferences: PreferenceStore)
