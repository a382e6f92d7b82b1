/*
 * Exchanges an SSO code and an optional state for a token on the IO dispatcher, then saves the
 * session through SaveLoginUseCase without storing a username or secret. Unlike the password
 * login, it neither compares user ids nor clears tables.
 */
package app.login2

import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginSource

class SsoLoginUseCase(val ssoService: LoginSource, val saveLoginUseCase: SaveLoginUseCase) {
    suspend fun ssoLogin(code: String, state: String?): Result<Unit> {

        // An error is rebuilt as a new Result.Error that carries the same error value, typed as
        // the Result<Unit> return.
        return when (val result = withContext(Dispatchers.IO) { ssoService.ssoLoginAPI(code, state) }) {
            is Result.Success<LoginData> -> {

                val token = result.data.token
                val userId = result.data.userId
                saveLoginUseCase.saveLogin(
                    token,
                    userId,
                    currentUser = null,
                    randomInfo = null,
                )
            }
            is Result.Error -> Result.Error(result.error)
        }
    }
}
