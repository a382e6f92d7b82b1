/*
 * Sends a logout for the stored user id, then clears all preferences and resets the tracking
 * service whether or not the request succeeded. It returns the request outcome reduced to Unit.
 */
package app.login2

import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginDataSource
import app.prefs2.PreferenceStore
import vh.TimeProvider

class LogoutUseCase(
    val loginService: LoginDataSource,
    val feverPreferences: PreferenceStore,
    val trackingService: TimeProvider,
) {

    suspend fun logout(): Result<Unit> {
        // With no stored id, the request carries an empty string.
        val userId = feverPreferences.getString("CURRENT_USER_ID") ?: ""
        val result = withContext(Dispatchers.IO) {
            loginService.safeLogout(userId)
        }
        feverPreferences.clear()
        trackingService.reset()
        return result.map { }
    }
}
