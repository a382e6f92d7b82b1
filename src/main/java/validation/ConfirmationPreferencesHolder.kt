package validation

import app.prefs2.PreferenceStore

/** Holds the default preference store for one validation setting (settings screen). */
class ConfirmationPreferencesHolder(val preferences: PreferenceStore)
