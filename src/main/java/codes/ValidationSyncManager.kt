package codes

import app.logging2.Logger2
import app.prefs2.PreferenceStore
import app.validation.codes.ValidationRepository
import com.jalverex.preferences.db.AppDatabase

/** What a sync of validations reads: the service, preferences, the codes database and the logger (registered in ValidationModule). */
class ValidationSyncManager(
    val validationService: ValidationRepository,
    val preferences: PreferenceStore,
    val appDatabase: AppDatabase,
    val logger: Logger2,
)
