package app.login

import com.jalverex.login.data.model.AlternativeLoginBody
import com.jalverex.login.data.model.LoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result

/**
 * Login calls to the IAM API. Every failure comes back as a Result.Error, never thrown.
 */
interface LoginDataSource {
    suspend fun login(body: LoginBody): Result<LoginData>

    suspend fun safeLogin(body: LoginBody): Result<LoginData>

    suspend fun safeAlternativeLogin(body: AlternativeLoginBody): Result<LoginData>

    suspend fun safeLogout(userId: String): Result<Unit>
}
