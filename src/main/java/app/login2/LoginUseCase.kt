/*
 * Password login with the same flow as the alternative login: a network call on IO, an early
 * return on error, table clearing when the user id changes, then saveLogin. The difference is that
 * the username and password are passed on and stored under CURRENT_USER and RANDOM_INFO when not
 * blank.
 */
package app.login2

import com.jalverex.login.data.model.LoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import com.jalverex.preferences.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginDataSource
import app.prefs2.PreferenceStore
import vh.TimeProvider

class LoginUseCase(
    val loginService: LoginDataSource,
    val feverPreferences: PreferenceStore,
    val appDatabase: AppDatabase,
    val trackingService: TimeProvider,
    val saveLoginUseCase: SaveLoginUseCase,
) {

    suspend fun login(username: String, password: String): Result<Unit> {
        val body = LoginBody(username, password)
        val result = withContext(Dispatchers.IO) {
            loginService.safeLogin(body)
        }
        if (result is Result.Error) {
            // map turns the error into a Result<Unit>, so the caller sees the failure without
            // LoginData.
            return result.map()
        }
        val (token, userId) = (result as Result.Success<LoginData>).data

        // This must run before saveLogin writes the new id. On a first login, with no stored id,
        // the tables are cleared too.
        if (userId != feverPreferences.getString("CURRENT_USER_ID")) {
            withContext(Dispatchers.IO) {
                // clean all dbs
                appDatabase.clearAllTables()
            }
        }

        return saveLoginUseCase.saveLogin(
            token,
            userId,
            currentUser = username,
            randomInfo = password,
        )
    }
}
