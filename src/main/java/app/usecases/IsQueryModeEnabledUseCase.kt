package app.usecases

import app.prefs2.PreferenceStore

/**
 * Holds the store the QUERY_MODE setting is read from (ValidationViewModel.getOperationTypes;
 * a missing key counts as on).
 */
class IsQueryModeEnabledUseCase(val preferences: PreferenceStore)
