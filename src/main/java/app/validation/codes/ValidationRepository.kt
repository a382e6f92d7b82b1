/*
 * Exposes code query and code validation as suspend calls that return domain ValidationData. Each
 * call builds a request body from its arguments, runs the matching request function on the IO
 * dispatcher and maps the DTO in the result to the domain model. The request functions reach the
 * APIs, the error mapper and the access control use case through this repository's properties.
 */
package app.validation.codes

import app.booking.model.CodeType
import app.booking.model.NavEventType
import app.booking.model.TicketToValidate
import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import com.jalverex.validation.data.AccessControlValidationApi
import com.jalverex.validation.data.ValidationApi
import com.jalverex.validation.data.model.QueryBody
import com.jalverex.validation.data.model.TicketToValidateBody
import com.jalverex.validation.data.model.ValidationBody
import com.jalverex.validation.data.model.ValidationDataDto
import com.jalverex.validation.domain.models.ValidationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import validation.CanValidateThroughAccessControlUseCase

class ValidationRepository(
    val validationApi: ValidationApi,
    val accessControlValidationApi: AccessControlValidationApi,
    internal val client: ValidationErrorMapper,
    internal val canValidateThroughAccessControlUseCase: CanValidateThroughAccessControlUseCase,
) : ValidationPreferencesSource {

    override suspend fun queryCode(
        code: String,
        sourceName: String,
        locationIds: List<String>?,
    ): Result<ValidationData> {
        // Location ids become Ints through toInt, so each must be a decimal integer string.
        // Otherwise the NumberFormatException is thrown before the request function's try and
        // reaches the caller unmapped.
        val queryBody = QueryBody(
            code = sourceName,
            planIds = locationIds?.map { it.toInt() }
        )
        val result: Result<ValidationDataDto?> = withContext(Dispatchers.IO) {
            queryCodeRequest(client, this@ValidationRepository, sourceName, queryBody)
        }
        return result.map { it!!.toValidationData() }
    }

    suspend fun validateCode(
        caseId: String,
        eventType: NavEventType,
        code: String,
        sourceName: String,
        locationIds: List<String>?,
        sectionIds: List<String>?,
        subEventIds: List<String>?,
        codeType: CodeType,
        tags: List<String>?,
        isOffline: Boolean,
        tappingsCount: Int?,
        isPublicIdentifier: Boolean,
        clk: String?,
        queryId: Int?,
        clkTime: String?,
        accessIds: List<String>?,
        ticketsToValidate: List<TicketToValidate>?,
    ): Result<ValidationData> {
        // Argument names differ from the body fields they fill: caseId becomes idempotencyKey,
        // isOffline becomes supportMultipleValidation and clkTime becomes accessControlSetupId.
        val body = ValidationBody(
            code = sourceName,
            planIds = locationIds?.map { it.toInt() },
            sessionIds = sectionIds?.map { it.toInt() },
            validationMode = eventType.toString(),
            connectivityMode = codeType.toString(),
            warningsIds = tags,
            supportMultipleValidation = isOffline,
            idempotencyKey = caseId,
            minimumCodesForMultipleValidation = tappingsCount,
            supportForceTimeWindow = isPublicIdentifier,
            validationTime = clk,
            sessionTypes = subEventIds.takeUnless { it.isNullOrEmpty() }?.map { it.toInt() },
            placeId = queryId,
            accessControlSetupId = clkTime,
            accessControlProfileIds = accessIds,
            ticketsToValidate = ticketsToValidate.takeUnless { it.isNullOrEmpty() }
                ?.map { TicketToValidateBody(it.id, it.code) })
        val result: Result<ValidationDataDto?> = withContext(Dispatchers.IO) {
            // The code argument goes into the request path, while sourceName fills the body's code
            // field.
            validateCodeRequest(client, this@ValidationRepository, code, body)
        }
        return result.map { it!!.toValidationData() }
    }
}
