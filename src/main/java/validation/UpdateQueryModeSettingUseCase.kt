package validation

import app.prefs2.PreferenceStore

/** Holds the store the QUERY_MODE setting is written to (settings toggle, read as a field from Java). */
open class UpdateQueryModeSettingUseCase(@JvmField val preferences: PreferenceStore)
