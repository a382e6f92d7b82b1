/*
 * Bundles the service, preferences, offline use case, database and time-window use case that code
 * validation needs. It adds an invoke operator so a ValidationDependencies value can be called
 * directly. That call builds ValidateCodeContinuation2, passing the idempotency key as its label
 * and wrapping the multiple-validation config in ValidationSettings.
 */
package validation

import app.core.ValidationService
import app.prefs2.PreferenceStore
import com.jalverex.network.model.Result
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.validation.domain.models.ValidationData

class ValidationDependencies(
    val validationService: ValidationService,
    val feverPreferences: PreferenceStore,
    val validateCodeOfflineUseCase: ValidateCodeOfflineUseCase,
    val appDatabase: AppDatabase,
    val getForceTimeWindowUseCase: GetForceTimeWindowUseCase
)

/** Validates [code] online (EAN-13 retry, offline fallback without a connection). */
suspend operator fun ValidationDependencies.invoke(
    code: String,
    idempotencyKey: String,
    multipleValidationConfig: MultipleValidationConfig,
): Result<ValidationData> =
    ValidateCodeContinuation2(this, code, idempotencyKey, ValidationSettings(multipleValidationConfig))()
