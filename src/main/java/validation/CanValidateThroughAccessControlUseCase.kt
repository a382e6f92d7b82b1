package validation

import app.prefs2.PreferenceStore
import optimizely.ExperimentManager

/**
 * Holds the experiment manager the validation asks whether a partner validates through the
 * access-control API (access-control migration flag), and the preferences that hold the partner
 * (the saved organization's id).
 */
class CanValidateThroughAccessControlUseCase(val experimentManager: ExperimentManager, val feverPreferences: PreferenceStore)
