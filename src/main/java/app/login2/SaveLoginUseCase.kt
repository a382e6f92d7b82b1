/*
 * Stores session values in preferences, tags the logger with the user, loads the user profile and
 * tracks LoginSuccess. All three login use cases end here. saveLogin returns Success whatever the
 * outcome of the user fetch, as long as nothing throws.
 */
package app.login2

import com.jalverex.network.model.Result
import com.jalverex.network.model.fold
import events.LoginSuccess
import app.logging2.Logger2
import app.prefs2.PreferenceStore
import vh.TimeProvider

class SaveLoginUseCase(
    val feverPreferences: PreferenceStore,
    val logger: Logger2,
    val trackingService: TimeProvider,
    val getUserUseCase: UserServiceHolder,
) {

    suspend fun saveLogin(
        token: String,
        userId: String,
        currentUser: String?,
        randomInfo: String?,
    ): Result<Unit> {

        // save values on preferences
        if (currentUser?.isNotBlank() == true) {
            // A null or blank value skips the write and leaves any earlier CURRENT_USER in place;
            // RANDOM_INFO below follows the same rule.
            feverPreferences.putString("CURRENT_USER", currentUser)
        }
        feverPreferences.putString("CURRENT_USER_ID", userId)
        feverPreferences.putString("AUTH_TOKEN", token)
        if (randomInfo?.isNotBlank() == true) {
            feverPreferences.putString("RANDOM_INFO", randomInfo)
        }

        // add user info to logs
        logger.setUser(userId)

        // load user info
        loadUser(userId)

        // track login success
        trackingService.trackEvent(LoginSuccess)
        return Result.Success(Unit)
    }

    suspend fun loadUser(userId: String) {
        trackingService.updateUserId(userId)
        // USER_IS_LOGGED_IN is written only from inside the fold callback, and the fetch result
        // itself is discarded.
        getUserUseCase.userService.fetchUser(userId).fold {
            feverPreferences.putBoolean("USER_IS_LOGGED_IN", true)
        }
    }
}
