package app.validation

import app.booking.model.NavEventType
import app.booking.model.Ticket
import app.validation.codes.ValidationRepository
import com.jalverex.network.model.Result
import com.jalverex.validation.domain.models.ValidationData
import validation.MultipleValidationConfig
import validation.ValidateCodeContinuation2
import validation.ValidateWithEanContinuation
import validation.ValidationDependencies
import validation.ValidationDependencies2
import validation.ValidationSettings
import validation.readOrganizationId
import app.model.Place
import app.model.Profile
import app.model.SessionType
import app.model.Setup
import com.squareup.moshi.Types

/**
 * The use cases the state machine calls, under the holders Koin injects for them.
 */

/** Validates [code] online (EAN-13 retry, offline fallback without a connection). */
suspend operator fun ValidationDependencies.invoke(
    code: String,
    idempotencyKey: String,
    multipleValidationConfig: MultipleValidationConfig,
): Result<ValidationData> =
    ValidateCodeContinuation2(this, code, idempotencyKey, ValidationSettings(multipleValidationConfig))()

/**
 * Validates [code] again with the warnings already acknowledged ([avoidWarnings]) and, for a partial
 * validation, the tickets picked; same scan, same idempotency key.
 */
suspend operator fun ValidationDependencies2.invoke(
    idempotencyKey: String,
    code: String,
    avoidWarnings: Set<String>,
    multipleValidationConfig: MultipleValidationConfig,
    ticketsToValidate: List<Ticket>?,
): Result<ValidationData> {
    val prefs = feverPreferences
    val mode = prefs.getInt("CURRENT_VALIDATION_MODE", 0)
    val sessionTypes: List<SessionType>? =
        prefs.getList("SESSION_TYPES", Types.newParameterizedType(List::class.java, SessionType::class.java))
    val profiles: List<Profile>? =
        prefs.getList("PROFILES", Types.newParameterizedType(List::class.java, Profile::class.java))
    return ValidateWithEanContinuation(
        validationService as ValidationRepository,
        idempotencyKey,
        ValidationSettings(multipleValidationConfig, avoidWarnings, ticketsToValidate),
        NavEventType.entries.find { it.ordinal == mode } ?: NavEventType.ENTRY,
        prefs.readOrganizationId().toString(),
        prefs.getString("VALIDATE_PLAN")?.split(","),
        prefs.getString("VALIDATE_SESSIONS")?.split(","),
        sessionTypes?.map { it.id.toString() },
        getForceTimeWindowUseCase.preferences.getBoolean("FORCE_TIME_WINDOW", true),
        prefs.getValue(Place::class.java, "PLACE")?.id,
        prefs.getValue(Setup::class.java, "SETUP")?.id,
        profiles?.map { it.id },
        null,
    ).invoke(code, false)
}
