package validation

import app.booking.model.NavEventType
import app.booking.model.ValidationSource
import app.validation.codes.ValidationPreferencesSource
import app.validation.codes.ValidationRepository
import com.jalverex.network.model.Result
import com.jalverex.validation.domain.models.ValidationData

/**
 * The validation request of an offline sync, by the names OfflineCodesRepository uses, sent through
 * ValidationRepository (the service bound as ValidationPreferencesSource). [validationSource] is
 * the connectivity mode; [disablePlanIds] are the access-control profile ids sent with it.
 */
suspend fun ValidationPreferencesSource.validateCode(
    trackingId: String,
    validationType: NavEventType,
    organization: String,
    code: String,
    planIds: List<String>?,
    validationSource: ValidationSource,
    protectedEntryKey: String?,
    protectedEntryByDateOneHour: Boolean,
    isFairpass: Boolean,
    validationTime: String?,
    place: Int?,
    setup: String?,
    disablePlanIds: List<Plan.Id>,
): Result<ValidationData> = (this as ValidationRepository).validateCode(
    trackingId,
    validationType,
    code,
    code,
    planIds,
    null,
    null,
    validationSource,
    protectedEntryKey?.let(::listOf),
    isFairpass,
    null,
    protectedEntryByDateOneHour,
    validationTime,
    place,
    setup,
    disablePlanIds.map { it.value }.takeUnless { it.isEmpty() },
    null,
)
