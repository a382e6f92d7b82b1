package app.login

import app.flow.ErrorMapper
import com.jalverex.login.data.model.LoginApi

/**
 * Exposes the login API and error mapper to the login coroutines.
 */
class LoginRepository(
    val loginApi: LoginApi,
    val service: ErrorMapper,
) : LoginDataSource
