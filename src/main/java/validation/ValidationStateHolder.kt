package validation

import app.prefs2.PreferenceStore

/** Holds the default store; the settings view model takes it as its QUERY_MODE writer. */
class ValidationStateHolder(preferences: PreferenceStore) : UpdateQueryModeSettingUseCase(preferences)
