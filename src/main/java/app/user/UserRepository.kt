/*
 * Fetches a user by id on the IO dispatcher and turns the API response into a Result. Thrown
 * exceptions go to the ErrorMapper, which for HTTP errors also gets the error body parsed as a
 * WrappedResponse of UserDto.
 */
package app.user

import app.flow.ErrorMapper
import com.jalverex.login.data.api.UserApi
import com.jalverex.login.data.model.user.UserDto
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.map
import com.jalverex.network.model.toResult
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class UserRepository(private val client: ErrorMapper, private val userApi: UserApi) : UserDataSource {
    override suspend fun fetchUser(userId: String): Result<UserDto> = withContext(Dispatchers.IO) {
        try {
            // A result that is not a Success is returned as it is; only thrown exceptions reach
            // handleError below.
            userApi.getUser(userId).toResult()
        } catch (e: Exception) {
            // This stays null when the exception is not an HttpException or there is no error
            // body.
            var errorResponse: WrappedResponse<UserDto>? = null
            // Read the wrapped error payload from the HTTP error body, if there is one
            val httpException = e as? HttpException
            if (httpException != null) {
                try {
                    val stream = httpException.response()?.errorBody()?.byteStream()
                    if (stream != null) {
                        // use closes the reader, and the stream under it, after reading the whole
                        // body as text.
                        val body = stream.bufferedReader().use { it.readText() }
                        // Builds the generic type WrappedResponse<UserDto> so the parser knows the
                        // type argument, which the class literal alone loses to erasure.
                        val type = Types.newParameterizedType(WrappedResponse::class.java, UserDto::class.java)
                        @Suppress("UNCHECKED_CAST")
                        errorResponse = client.jsonParser.fromJson(body, type) as WrappedResponse<UserDto>
                    }
                } catch (parseError: Exception) {
                    // A body that cannot be read or parsed is only logged, so handleError still
                    // gets the original exception with a null response.
                    client.logger.logError(parseError)
                }
            }
            // The Result that handleError builds becomes the return value of fetchUser.
            client.handleError(e, errorResponse)
        }
    }.map {
        it
    }
}
