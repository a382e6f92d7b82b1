/*
 * Acts as the login data source by building a new login coroutine for each call and invoking it at
 * once. safeLogin just delegates to login, and logout is passed through the error mapper's call
 * wrapper rather than a coroutine class.
 */
package app.login

import app.flow.ErrorMapper
import com.jalverex.login.data.model.AlternativeLoginBody
import com.jalverex.login.data.model.LoginApi
import com.jalverex.login.data.model.LoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result

class LoginRepository(
    val loginApi: LoginApi,
    val service: ErrorMapper,
) : LoginDataSource {
    override suspend fun login(body: LoginBody): Result<LoginData> = LoginCoroutine(service, this, body)()

    override suspend fun safeLogin(body: LoginBody): Result<LoginData> = login(body)

    override suspend fun safeAlternativeLogin(body: AlternativeLoginBody): Result<LoginData> =
        AlternativeLoginCoroutine(service, this, body)()

    override suspend fun safeLogout(userId: String): Result<Unit> =
        service.ResponseCallWrapper { loginApi.logout(userId) }
}
