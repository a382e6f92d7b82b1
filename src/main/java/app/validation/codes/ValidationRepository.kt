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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import validation.CanValidateThroughAccessControlUseCase

class ValidationRepository(
    val validationApi: ValidationApi,
    val accessControlValidationApi: AccessControlValidationApi,
    internal val client: ValidationErrorMapper,
    internal val canValidateThroughAccessControlUseCase: CanValidateThroughAccessControlUseCase,
) : ValidationPreferencesSource {

    suspend fun queryCode(
        code: String,
        sourceName: String,
        locationIds: List<String>?,
    ): Result<ValidationDataDto?> {
        // Non-numeric location ids throw NumberFormatException here, before the request runs, so
        // the caller gets the exception instead of a mapped Result.
        val queryBody = QueryBody(
            deviceSource = sourceName,
            locationIds = locationIds?.map { it.toInt() }
        )
        // The request and the reading of any error body run on the IO dispatcher.
        val result: Result<ValidationDataDto?> = withContext(Dispatchers.IO) {
            queryCodeRequest(client, this@ValidationRepository, code, queryBody)
        }
        // A success carrying null data stays null after mapping.
        return result.map { it?.toValidationData() }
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
    ): Result<ValidationDataDto?> {
        // Location, section and sub-event ids must be numeric or toInt throws before the request.
        // Empty sub-event and ticket lists are sent as null: emptyList() becomes null,
        // listOf("12") becomes [12]. Empty location and section lists are sent as empty lists.
        val body = ValidationBody(
            deviceSource = sourceName,
            locationIds = locationIds?.map { it.toInt() },
            sectionIds = sectionIds?.map { it.toInt() },
            eventType = eventType.toString(),
            codeType = codeType.toString(),
            tags = tags,
            isOffline = isOffline,
            caseId = caseId,
            tappingsCount = tappingsCount,
            isPublicIdentifier = isPublicIdentifier,
            clk = clk,
            subEventIds = subEventIds.takeUnless { it.isNullOrEmpty() }?.map { it.toInt() },
            queryId = queryId,
            clkTime = clkTime,
            accessIds = accessIds,
            ticketsToValidate = ticketsToValidate.takeUnless { it.isNullOrEmpty() }
                ?.map { TicketToValidateBody(it.id, it.code) })
        val result: Result<ValidationDataDto?> = withContext(Dispatchers.IO) {
            validateCodeRequest(client, this@ValidationRepository, code, body)
        }
        return result.map { it?.toValidationData() }
    }
}
