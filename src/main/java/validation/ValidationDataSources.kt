package validation

import app.prefs2.PreferenceStore
import app.validation.codes.ValidationRepository

/** The saved selection and the online validation service, together (registered in ValidationModule). */
class ValidationDataSources(
    val feverPreferences: PreferenceStore,
    val validationService: ValidationRepository,
)
