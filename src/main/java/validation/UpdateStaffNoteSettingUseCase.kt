package validation

import app.prefs2.PreferenceStore

/** Holds the store the STAFF_NOTE setting is written to (settings toggle, read as a field from Java). */
open class UpdateStaffNoteSettingUseCase(@JvmField val preferences: PreferenceStore)
