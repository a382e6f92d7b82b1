package codes

import app.prefs2.PreferenceStore

/** Holds the default preference store for one validation setting (registered in ValidationModule). */
class AsynchronousPinFlowPreferences(val preferences: PreferenceStore)
