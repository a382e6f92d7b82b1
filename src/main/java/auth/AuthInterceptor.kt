/*
 * Adds the stored bearer token to each request. On a 401 or 403, it logs in again with stored
 * credentials, saves the new token and resends the request once. Re-authentication runs under a
 * lock on the interceptor and blocks the calling thread. The recursive helper counts failed logins
 * in the shared retryCount.
 */
package auth

import app.login.LoginDataSource
import app.prefs2.PreferenceStore
import com.jalverex.login.data.model.LoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.errors.NonAuthorizedException
import com.jalverex.network.model.Result
import kotlinx.coroutines.runBlocking
import app.net.interceptors.AuthInterceptor as SessionInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

class AuthInterceptor(
    private val feverPreferences: PreferenceStore,
    private val loginService: LoginDataSource,
) : SessionInterceptor {
    /**
     * Reset to zero before each re-login and raised once per failed login; only
     * buildAuthorizedRequest reads it.
     */
    private var retryCount = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        var response: Response
        val originalToken = feverPreferences.getString("AUTH_TOKEN")
        request.header("Authorization", "Bearer $originalToken")
        response = chain.proceed(request.build())

        if (listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN)
                .contains(response.code)
        ) {
            // Without a stored token no re-login is attempted; the response is closed and
            // NonAuthorizedException thrown.
            if (originalToken == null) {
                response.close()
                throw NonAuthorizedException
            }

            // The lock serialises re-logins through this instance and guards retryCount, while
            // runBlocking lets the blocking interceptor call the suspending login.
            synchronized(this) {
                runBlocking {
                    retryCount = INITIAL_COUNT
                    val requestUnauthorized =
                        buildAuthorizedRequest(response) ?: throw NonAuthorizedException
                    // The failed response is closed before the retry's response replaces it.
                    response.close()
                    response = chain.proceed(requestUnauthorized)
                }
            }
        }

        return response
    }

    // Logs in again with the stored credentials and retries until the retry limit is reached.
    private suspend fun buildAuthorizedRequest(response: Response): Request? {
        val body = LoginBody(
            feverPreferences.getString("CURRENT_USER").orEmpty(), feverPreferences.getString("RANDOM_INFO").orEmpty()
        )
        val loginResult = loginService.login(body)
        // Failures at counts 0, 1 and 2 retry, so the fourth failed login, at count 3, throws.
        if (loginResult is Result.Error && retryCount >= 3) {
            response.close()
            throw NonAuthorizedException
        }
        return if (loginResult !is Result.Error) {
            (loginResult as Result.Success<LoginData>).component1().run {
                val request = response.request.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
                feverPreferences.putString("AUTH_TOKEN", token)
                return request
            }
        } else {
            retryCount++
            buildAuthorizedRequest(response)
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
