/*
 * Runs API calls under withContext(m0_2.b) and turns their outcome into a Result. execute and
 * ResponseCallWrapper run a block and return Result.Success when it completes. On any Exception
 * they try to read the HTTP error body into an error model, then pass the exception and that model
 * to mapException. mapException picks the error type from the exception class and, for HTTP
 * failures, from the parsed error code. For some cases it also passes an AuthState to
 * applicationStateService.events.
 */
package app.flow

import app.logging2.Logger2
import com.jalverex.network.errors.ConnectionUnavailableError
import com.jalverex.network.errors.FeverError
import com.jalverex.network.errors.MalformedJSONError
import com.jalverex.network.errors.NonAuthorizedException
import com.jalverex.network.errors.RestError
import com.jalverex.network.errors.TooManyLoginAttemptsError
import login.CheckPinError
import com.jalverex.network.errors.UnauthorizedError
import com.jalverex.network.errors.UpdateRequiredError
import com.jalverex.network.errors.UserError
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import json.JsonParser2
import json.MoshiParser
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import pq.m0_2
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Used to wrap the API calls in a safe way and map the result to a [Result] object.
 */
open class ErrorMapper(
    private val applicationStateService: ApplicationStateService,
    val logger: Logger2,
    val jsonParser: JsonParser2,
) {
    /**
     * Any value the block returns, null included, becomes Result.Success. The error body is read
     * as a bare RestError and then wrapped, so mapException sees the same WrappedResponse shape
     * that ResponseCallWrapper parses.
     */
    suspend fun execute(block: suspend () -> Any?) = withContext(m0_2.b) {
        try {
            val response = block()
            Result.Success(response)
        } catch (exception: Exception) {
            val error: RestError? =
                if (exception is HttpException) {
                    try {
                        // use reads the stream fully and closes it; a missing response or error
                        // body gives null without throwing.
                        exception.response()?.errorBody()?.byteStream()?.bufferedReader()
                            ?.use { it.readText() }
                            ?.let { errorBody ->
                                val moshi = (jsonParser as MoshiParser).moshi
                                val adapter = moshi.adapter<RestError>(RestError::class.java)
                                adapter.fromJson(errorBody)
                            }
                    } catch (error: Exception) {
                        // Parse failures are only logged, so a malformed error body never replaces
                        // the original HTTP exception in the result.
                        logger.d(error)
                        null
                    }
                } else null

            // The wrapper is null when no error was parsed, so HttpExceptions from execute then
            // reach the HTTP-status fallback in mapException.
            mapException(exception, error?.let { WrappedResponse<Any?>(error = it) })
        }
    }

    suspend fun ResponseCallWrapper(
        block: suspend () -> Response<Unit>
    ): Result<Unit> {
        return withContext(m0_2.b) {
            try {
                val response = block()
                // A non-2xx response is turned into an HttpException so it takes the same catch
                // path as a thrown one and its error body gets parsed.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }

                Result.Success(Unit)
            } catch (exception: Exception) {
                val error: WrappedResponse<Unit>? =
                    if (exception is HttpException) {
                        try {
                            // The body is parsed as a full WrappedResponse<Unit>, built as a
                            // parameterized type because Moshi needs the generic argument at
                            // runtime.
                            exception.response()?.errorBody()?.byteStream()?.bufferedReader()
                                ?.use { it.readText() }
                                ?.let { errorBody ->
                                    val type = Types.newParameterizedType(
                                        WrappedResponse::class.java, Unit::class.java
                                    )
                                    (jsonParser as MoshiParser).fromJson<WrappedResponse<Unit>>(
                                        errorBody, type
                                    )
                                }
                        } catch (error: Exception) {
                            logger.d(error)
                            null
                        }
                    } else null

                mapException(exception, error)
            }
        }
    }

    /**
     * A user-facing message wins: with messageForUser "Wrong card" the result is UserError("Wrong
     * card"). Without it, a RestError keeps the code (empty if absent) and the raw message. The
     * method is open, so subclasses can change this mapping.
     */
    open fun mapResponseError(response: WrappedResponse<*>): Result.Error<Nothing> {
        return (response.error?.messageForUser?.let {
            UserError(it)
        } ?: RestError(code = response.error?.code.orEmpty(), message = response.error?.message)).toResult()
    }

    fun mapException(exception: Exception, response: WrappedResponse<*>?): Result.Error<Nothing> {
        return when (exception) {
            // A cancelled coroutine is not a failed call: the cancellation goes on to the caller.
            is CancellationException -> throw exception
            is SocketTimeoutException -> {
                // Timeouts are logged and the two cases below are not, but all three become
                // ConnectionUnavailableError with the exception's message, or an empty string if
                // it has none.
                logger.d(exception)
                ConnectionUnavailableError(exception.message.orEmpty())
            }
            is UnknownHostException,
            is SocketException,
            -> {
                ConnectionUnavailableError(exception.message.orEmpty())
            }
            is HttpException -> {
                // Known codes in the parsed body take priority over the HTTP status.
                when (response?.error?.code) {
                    "MIN_VERSION_REQUIREMENT" -> {
                        val message = response?.error?.message.orEmpty()
                        // Besides returning the error, the ForceUpdate state with the server
                        // message is passed to applicationStateService.events.
                        applicationStateService.events.r(AuthState.ForceUpdate(message))
                        UpdateRequiredError(message)
                    }
                    "LOGIN_TOO_MANY_ATTEMPTS" -> {
                        TooManyLoginAttemptsError()
                    }
                    "INVALID_PIN" -> {
                        CheckPinError()
                    }
                    else -> {
                        // Any other parsed body goes through mapResponseError, which subclasses
                        // may override.
                        if (response != null) {
                            return mapResponseError(response)
                        }
                        // This is reached only when no body was parsed, so the code is the HTTP
                        // status as text: a 503 with an unreadable body gives RestError(code =
                        // "503").
                        RestError(
                            code = response?.error?.code ?: exception.code().toString(),
                            message = exception.message()
                        )
                    }
                }
            }

            is JsonDataException -> {
                logger.d(exception)
                MalformedJSONError(exception.message ?: "Error parsing JSON from API")
            }
            is NonAuthorizedException -> {
                // A NonAuthorizedException also passes Unauthorized to
                // applicationStateService.events before returning UnauthorizedError.
                applicationStateService.events.r(Unauthorized)
                UnauthorizedError()
            }
            else -> FeverError(exception.message)
        }.toResult()
    }

    /** The same parser as [jsonParser]. */
    val parser: JsonParser2 get() = jsonParser

    /**
     * Maps any Throwable as [mapException] does; a Throwable that is not an Exception becomes a
     * plain FeverError.
     */
    fun mapException(e: Throwable, errorBody: WrappedResponse<*>?): Result.Error<Nothing> =
        if (e is Exception) mapException(e, errorBody) else FeverError(e.message).toResult()

    /** Same as [mapException]. */
    fun mapError(e: Throwable, response: WrappedResponse<*>?): Result.Error<Nothing> = mapException(e, response)

    /** Same as [mapException]. */
    fun handleError(e: Throwable, errorResponse: WrappedResponse<*>?): Result.Error<Nothing> = mapException(e, errorResponse)
}
