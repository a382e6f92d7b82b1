package validation

import app.prefs2.PreferenceStore
import app.validation.codes.ValidationPreferencesSource

/**
 * Bundles the validation source and preference store for validation coroutines.
 */
class ValidationDependencies3(
    val validationService: ValidationPreferencesSource,
    val feverPreferences: PreferenceStore
) {
    /**
     * Queries [code] for the saved organization within the plans chosen in the settings
     * (VALIDATE_PLAN, comma-separated; none when unset).
     */
    suspend operator fun invoke(code: String) =
        ValidationRetryCoroutine(
            this,
            PreferenceStore.readOrganizationId(feverPreferences).toString(),
            feverPreferences.getString("VALIDATE_PLAN")?.split(",") ?: emptyList(),
        ).invoke(code, false)
}
