/*
 * Logs in with a username and the afdidToken, clears the local database when the account differs
 * from the stored one, then persists the session through SaveLoginUseCase. The network call and
 * table clearing run on the IO dispatcher. An error result returns before anything is stored.
 */
package app.login2

import com.jalverex.login.data.model.AlternativeLoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import com.jalverex.preferences.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginDataSource
import app.prefs2.PreferenceStore
import vh.TimeProvider

class AlternativeLoginUseCase(
    val loginService: LoginDataSource,
    val feverPreferences: PreferenceStore,
    val appDatabase: AppDatabase,
    val trackingService: TimeProvider,
    val saveLoginUseCase: SaveLoginUseCase,
) {

    suspend fun loginWithAlternative(username: String, afdidToken: String): Result<Unit> {
        val body = AlternativeLoginBody(username, afdidToken)
        val result = withContext(Dispatchers.IO) {
            loginService.safeAlternativeLogin(body)
        }
        if (result is Result.Error) {
            return result.map()
        }
        // The destructuring relies on LoginData's component order: token first, then userId.
        val (token, userId) = (result as Result.Success<LoginData>).data

        // The comparison must run before saveLogin overwrites CURRENT_USER_ID. A missing stored id
        // counts as different, so the tables are cleared.
        if (userId != feverPreferences.getString("CURRENT_USER_ID")) {
            withContext(Dispatchers.IO) {
                // clean all dbs
                appDatabase.clearAllTables()
            }
        }

        // This path passes no username or secret, so CURRENT_USER and RANDOM_INFO are left as they
        // were.
        return saveLoginUseCase.saveLogin(
            token,
            userId,
            currentUser = null,
            randomInfo = null,
        )
    }
}
