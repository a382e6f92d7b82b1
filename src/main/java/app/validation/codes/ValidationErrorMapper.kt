package app.validation.codes

import app.flow.ApplicationStateService
import app.flow.ErrorMapper
import app.logging2.Logger2
import app.validation.error.CodeRejectedError
import app.validation.mapper.toDomain
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.jalverex.validation.data.model.ValidationDataDto
import com.jalverex.validation.domain.error.AccessControlServiceDownError
import com.jalverex.validation.domain.error.AlreadyValidatedCodeError
import com.jalverex.validation.domain.error.ClusterValidateAllError
import com.jalverex.validation.domain.error.ClusterValidatedTicketRescheduleNotAllowedError
import com.jalverex.validation.domain.error.CodeAssignedToDifferentSessionTypeError
import com.jalverex.validation.domain.error.CodeCancelledError
import com.jalverex.validation.domain.error.CodeDoesNotAllowExitError
import com.jalverex.validation.domain.error.CodeNotAuthorizedForProfileError
import com.jalverex.validation.domain.error.CodeRequiresActionError
import com.jalverex.validation.domain.error.InvalidCodeError
import com.jalverex.validation.domain.error.InvalidMainPlanForCodeError
import com.jalverex.validation.domain.error.InvalidPartnerForCodeError
import com.jalverex.validation.domain.error.InvalidProfilesForSetupError
import com.jalverex.validation.domain.error.MultipleProfilesForValidationError
import com.jalverex.validation.domain.error.MultipleValidationAvailableError
import com.jalverex.validation.domain.error.ProfileNotFoundError
import com.jalverex.validation.domain.error.ProfilesRequiredForPlanError
import com.jalverex.validation.domain.error.SetupNotFoundError
import json.JsonParser2

/**
 * Hands its collaborators straight to ErrorMapper, whose logger is used below.
 */
class ValidationErrorMapper(
    applicationStateService: ApplicationStateService,
    logger: Logger2,
    jsonParser: JsonParser2
) : ErrorMapper(applicationStateService, logger, jsonParser) {

    /**
     * Every branch ends either in toResult on a domain error or in the super call, which keeps the
     * Result.Error<Nothing> return type.
     */
    override fun mapResponseError(response: WrappedResponse<*>): Result.Error<Nothing> {
        // The raw message is logged before mapping, for every code.
        logger.d(message = response.error?.message)
        return when (response.error?.code) {

            // cluster errors
            "21050101",
            "21050102" -> {
                // Both cluster codes map to one error. The as? cast turns a non-validation payload
                // into null data, a missing warnings list becomes empty, and a missing user
                // message becomes an empty string.
                ClusterValidateAllError(
                    data = (response.data as? ValidationDataDto)?.toDomain(),
                    warnings = response.error?.warnings?.map { it.toDomain() } ?: emptyList(),
                    message = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "901" -> {
                // This branch requires a ValidationDataDto payload and a non-null warnings list;
                // otherwise the hard cast or the non-null assertion throws instead of returning an
                // error result.
                CodeRequiresActionError(
                    data = (response.data as ValidationDataDto).toDomain(),
                    warnings = response.error?.warnings?.map { it.toDomain() }!!,
                    message = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "902" -> {
                // Only the user-facing message is kept; the payload is not read.
                InvalidCodeError(response.error?.messageForUser ?: "").toResult()
            }

            "903" -> {
                InvalidMainPlanForCodeError(
                    data = (response.data as ValidationDataDto).toDomain(),
                    message = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "904" -> {
                InvalidPartnerForCodeError(userMessage = response.error?.messageForUser ?: "").toResult()
            }

            "905" -> {
                // The payload is optional here: the as? cast lets a response without validation
                // data still map to this error, with null data.
                AlreadyValidatedCodeError(
                    data = (response.data as? ValidationDataDto)?.toDomain(),
                    userMessage = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "906" -> {
                // Only the first warning is kept, and an empty or missing warnings list fails the
                // non-null assertion. The message comes from the plain message field, not
                // messageForUser.
                MultipleValidationAvailableError(
                    data = (response.data as ValidationDataDto).toDomain(),
                    warning = response.error?.warnings
                        ?.firstOrNull()
                        ?.toDomain()!!,
                    message = response.error?.message ?: ""
                ).toResult()
            }

            "911" -> {
                // Same shape as 906: the payload is required, only the first warning is kept, and
                // the message comes from the plain message field.
                MultipleProfilesForValidationError(
                    data = (response.data as ValidationDataDto).toDomain(),
                    warning = response.error?.warnings
                        ?.firstOrNull()
                        ?.toDomain()!!,
                    message = response.error?.message ?: ""
                ).toResult()
            }

            "910" -> {
                // CodeRejectedError comes from this app's own error package, unlike the other
                // errors mapped here.
                CodeRejectedError(message = response.error?.messageForUser ?: "").toResult()
            }

            "912" -> {
                CodeDoesNotAllowExitError(
                    userMessage = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "913" -> {
                // Like 905, a missing or foreign payload is tolerated by mapping data to null.
                CodeCancelledError(
                    data = (response.data as? ValidationDataDto)?.toDomain(),
                    userMessage = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "914" -> {
                AccessControlServiceDownError(
                    message = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "915" -> {
                // Requires a ValidationDataDto payload, as 903 does. The codes after it carry only
                // the user message.
                CodeAssignedToDifferentSessionTypeError(
                    data = (response.data as ValidationDataDto).toDomain(),
                    message = response.error?.messageForUser ?: ""
                ).toResult()
            }

            "916" -> SetupNotFoundError(
                message = response.error?.messageForUser ?: ""
            ).toResult()

            "917" -> ProfileNotFoundError(
                message = response.error?.messageForUser ?: ""
            ).toResult()

            "918" -> CodeNotAuthorizedForProfileError(
                message = response.error?.messageForUser ?: ""
            ).toResult()

            "919" -> InvalidProfilesForSetupError(
                message = response.error?.messageForUser ?: ""
            ).toResult()

            "21050105" -> ClusterValidatedTicketRescheduleNotAllowedError(
                message = response.error?.messageForUser ?: ""
            ).toResult()

            "21050011" -> ProfilesRequiredForPlanError(message = response.error?.messageForUser ?: "").toResult()

            else -> super.mapResponseError(response)
        }
    }
}
