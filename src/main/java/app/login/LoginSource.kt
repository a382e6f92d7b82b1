package app.login

import com.jalverex.login.data.model.LoginData
import com.jalverex.login.data.model.SsoUrl
import com.jalverex.network.model.Result

/**
 * SSO calls to the IAM API. Every failure comes back as a Result.Error, never thrown.
 */
interface LoginSource {
    /** The address of the identity provider's login page for username. */
    suspend fun getSsoUrl(username: String, redirectUri: String): Result<SsoUrl>

    /** Logs in with the code (and state) the identity provider handed back to the app. */
    suspend fun ssoLoginAPI(code: String, state: String?): Result<LoginData>
}
