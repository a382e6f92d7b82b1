/*
 * Holds the login API and error mapper as a login data source.
 */
package app.login

import app.flow.ErrorMapper
import com.jalverex.login.data.model.LoginApi

class LoginDataSource2(
    val loginApi: LoginApi,
    val service: ErrorMapper,
) : LoginDataSource
