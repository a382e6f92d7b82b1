package validation

import app.core.ValidationService
import app.prefs2.PreferenceStore
import com.jalverex.preferences.db.AppDatabase

/**
 * Bundles the collaborators for the validation steps. The force-time-window flag is read from
 * getForceTimeWindowUseCase's store, not from feverPreferences.
 */
class ValidationDependencies(
    val validationService: ValidationService,
    val feverPreferences: PreferenceStore,
    val validateCodeOfflineUseCase: ValidateCodeOfflineUseCase,
    val appDatabase: AppDatabase,
    val getForceTimeWindowUseCase: GetForceTimeWindowUseCase
)
