/*
 * Logs in through LoginUseCase, expires every token in AppStart.backend's store, then makes one
 * UserApi call and checks that the saved token was replaced by one the store accepts. The check
 * relies on the login having written AUTH_TOKEN and CURRENT_USER_ID to the default preferences
 * before the tokens are expired.
 */
package app.login2

import app.prefs2.PreferenceStore
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.login.data.api.UserApi
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8 through the app's own Koin graph (FeverApplication) against the backend stand-in (J4-J7 from the start: AppStartTest, LoginFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * A getter, so each access resolves the PreferenceStore from Koin through the rule, and
     * nothing is resolved when the test class is constructed.
     */
    private val prefs get() = app.get<PreferenceStore>(DefaultPreferencesQualifier)

    @Test
    fun expiredTokenIsRefreshedWithTheStoredCredentials() = runBlocking {
        app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
        val oldToken = prefs.getString("AUTH_TOKEN")!!
        val userId = prefs.getString("CURRENT_USER_ID")!!
        // After this, oldToken is rejected by the store, so the getUser call below has to meet
        // that rejection and obtain a new token for the assertions to hold.
        AppStart.backend.store.expireAllTokens()

        // The response is ignored; only the token it leaves in the preferences is checked.
        app.get<UserApi>().getUser(userId)

        val newToken = prefs.getString("AUTH_TOKEN")!!
        assertNotEquals(oldToken, newToken)
        assertTrue(AppStart.backend.store.isTokenValid(newToken))
    }
}
