package validation

import app.booking.model.CodeType
import app.booking.model.NavEventType
import app.booking.model.TicketToValidate
import app.prefs2.PreferenceStore
import app.validation.codes.ValidationPreferencesSource
import app.validation.codes.ValidationRepository
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.validation.domain.models.ValidationData

/** The saved organization id (ORGANIZATION_ID, 0 when unset), read as a member. */
fun PreferenceStore.readOrganizationId(): Int = PreferenceStore.readOrganizationId(this)

/** The saved organization id under the name ValidationRequest reads it. */
fun PreferenceStore.getDeviceId(): Int = PreferenceStore.readOrganizationId(this)

/**
 * The force validation of ValidationRequest, by the names it uses, sent through
 * ValidationRepository.validateCode: [code] is sent as the code, as ValidateWithEanContinuation
 * does, and [organizationId] is not sent; [warnings] are the acknowledged warnings and [placeIds]
 * the tickets picked for a partial validation.
 */
suspend fun ValidationPreferencesSource.validate(
    idempotencyKey: String,
    mode: NavEventType,
    @Suppress("UNUSED_PARAMETER") organizationId: String,
    code: String,
    plans: List<String>?,
    sessions: List<String>?,
    sessionTypes: List<String>?,
    codeType: CodeType,
    warnings: List<String>?,
    supportMultipleValidation: Boolean,
    minimumCodes: Int?,
    forceTimeWindow: Boolean,
    placeId: Int?,
    setupId: String?,
    profileIds: List<String>?,
    placeIds: List<TicketToValidate>?,
): Result<ValidationData> = (this as ValidationRepository).validateCode(
    idempotencyKey, mode, code, code, plans, sessions, sessionTypes, codeType, warnings,
    supportMultipleValidation, minimumCodes, forceTimeWindow, null, placeId, setupId, profileIds, placeIds,
)

/** Maps a success with [onSuccess] and an error with [onError] (success first). */
suspend fun <T, R : Any> Result<T>.map(
    onSuccess: suspend (T) -> R,
    onError: suspend (FeverError) -> FeverError,
): Result<R> =
    when (this) {
        is Result.Success -> Result.Success(onSuccess(data))
        is Result.Error -> Result.Error(onError(error))
    }
