/*
 * Serves the two SSO login steps of LoginSource: each override builds a call object from the error
 * mapper, the repository and its own arguments, then invokes it once and returns that call's
 * Result.
 */
package datasource

import app.flow.ErrorMapper
import app.login.FetchSsoUrl
import app.login.LoginRepository
import app.login.LoginSource
import app.login.SsoLoginCall
import com.jalverex.login.data.model.LoginData
import com.jalverex.login.data.model.SsoUrl
import com.jalverex.network.model.Result

/**
 * LoginSource over the login API of loginRepository; the calls are FetchSsoUrl and SsoLoginCall.
 */
class RemoteLoginSource(
    private val service: ErrorMapper,
    private val loginRepository: LoginRepository,
) : LoginSource {
    override suspend fun getSsoUrl(username: String, redirectUri: String): Result<SsoUrl> =
        FetchSsoUrl(service, loginRepository, username, redirectUri)()

    /**
     * state may be null and is passed on unchanged.
     */
    override suspend fun ssoLoginAPI(code: String, state: String?): Result<LoginData> =
        SsoLoginCall(service, loginRepository, code, state)()
}
