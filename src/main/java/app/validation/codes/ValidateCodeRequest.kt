/*
 * Sends a code validation to one of two APIs and reduces the outcome to a Result. The API is
 * chosen per partner by the access control migration flag. A reply goes through toResult. An
 * exception goes to the error mapper with the server's error body, parsed as
 * WrappedResponse<ValidationDataDto> when that is possible.
 */
package app.validation.codes

import app.flags.AcMigrationFlag
import app.flow.ErrorMapper
import app.logging2.Logger2
import app.prefs2.PreferenceStore
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.jalverex.validation.data.model.ValidationBody
import com.jalverex.validation.data.model.ValidationDataDto
import com.squareup.moshi.Types
import optimizely.ExperimentManager as FeatureProvider
import json.MoshiParser
import retrofit2.HttpException
import java.io.InputStreamReader

internal suspend fun validateCodeRequest(
    client: ErrorMapper,
    repository: ValidationRepository,
    code: String,
    body: ValidationBody,
): Result<ValidationDataDto?> {
    // The preference read and the flag lookup sit inside the try, so a failure in either is handed
    // to the error mapper rather than thrown to the caller.
    return try {
        // The flag is evaluated per partner: the saved organization's id, sent as partner_id.
        val partnerId = PreferenceStore.readOrganizationId(repository.canValidateThroughAccessControlUseCase.feverPreferences)
        val params = mapOf("partner_id" to partnerId.toString())
        // Partners enabled for the access control migration validate through the access control API
        val response = if ((repository.canValidateThroughAccessControlUseCase.experimentManager as FeatureProvider).getFeature(
                AcMigrationFlag.flag,
                params
            )
        ) {
            repository.accessControlValidationApi.validateCode(code, body)
        } else {
            repository.validationApi.validateCode(code, body)
        }
        toResult(response) as Result.Success<ValidationDataDto?>
    } catch (e: Exception) {
        val errorBodyResponse = when (e) {
            is HttpException -> {
                try {
                    // Only an HttpException carries a response. Its error body is read fully as
                    // UTF-8 and closed by use, and a null response or body gives a null string,
                    // which skips parsing.
                    val errorBodyString = e.response()?.errorBody()?.byteStream()?.let { inputStream ->
                        InputStreamReader(inputStream, Charsets.UTF_8).buffered().use { it.readText() }
                    }
                    val errorResponseType = Types.newParameterizedType(
                        WrappedResponse::class.java,
                        ValidationDataDto::class.java
                    )
                    if (errorBodyString != null) {
                        (client.jsonParser as MoshiParser).fromJson<WrappedResponse<ValidationDataDto?>>(errorBodyString, errorResponseType)
                    } else null
                } catch (parseException: Exception) {
                    // Read and parse failures are only logged; the original exception is still
                    // mapped, just without an error body.
                    Logger2.d(client.logger, parseException)
                    null
                }
            }
            else -> null
        }
        client.mapException(e, errorBodyResponse)
    }
}
