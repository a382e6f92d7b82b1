package codes

import app.prefs2.PreferenceStore
import optimizely.ExperimentManager

/** The experiment manager and the default preference store of the validation settings (registered in ValidationModule). */
class ValidationConfigHolder(
    val experimentManager: ExperimentManager,
    val preferences: PreferenceStore,
)
