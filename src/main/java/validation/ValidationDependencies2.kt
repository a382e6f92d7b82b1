package validation

import com.jalverex.preferences.db.AppDatabase
import app.prefs2.PreferenceStore
import app.validation.codes.ValidationPreferencesSource

/**
 * Groups the service, preferences, database and time-window use case that ValidationRequest reads.
 */
class ValidationDependencies2(
    val validationService: ValidationPreferencesSource,
    val feverPreferences: PreferenceStore,
    val appDatabase: AppDatabase,
    val getForceTimeWindowUseCase: ForceTimeWindowUseCase,
)
