package app.login2

import app.prefs2.PreferenceStore
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.login.data.api.UserApi
import com.jalverex.network.model.Result
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login jobs through the app's own Koin graph (FeverApplication) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule
    val app = AppTestRule()

    private val prefs get() = app.get<PreferenceStore>(DefaultPreferencesQualifier)

    @Test
    fun passwordLoginSavesTheSession() = runBlocking {
        val result = app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
        assertTrue(result.toString(), result is Result.Success)
        val token = prefs.getString("AUTH_TOKEN")
        assertTrue(AppStart.backend.store.isTokenValid(token!!))
        assertEquals("ana.staff@venue.test", prefs.getString("CURRENT_USER"))
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val result = app.get<LoginUseCase>().login("ana.staff@venue.test", "wrong")
        assertTrue(result.toString(), result is Result.Error)
        assertNull(prefs.getString("AUTH_TOKEN"))
    }

    @Test
    fun nfcCardAndPinLogIn() = runBlocking {
        val useCase = app.get<AlternativeLoginUseCase>()
        assertTrue(useCase.loginWithAlternative("04A1B2C3D4E5F6", "0000") is Result.Error)
        assertNull(prefs.getString("AUTH_TOKEN"))
        assertTrue(useCase.loginWithAlternative("04A1B2C3D4E5F6", "2580") is Result.Success)
        assertTrue(AppStart.backend.store.isTokenValid(prefs.getString("AUTH_TOKEN")!!))
    }

    @Test
    fun ssoCallbackCodeLogsIn() = runBlocking {
        val result = app.get<SsoLoginUseCase>().ssoLogin(code = "SSO-SEED-CODE-1", state = "s1")
        assertTrue(result.toString(), result is Result.Success)
        assertEquals("u-1002", prefs.getString("CURRENT_USER_ID"))
        // each SSO code works once
        assertTrue(app.get<SsoLoginUseCase>().ssoLogin(code = "SSO-SEED-CODE-1", state = "s1") is Result.Error)
    }

    @Test
    fun expiredTokenIsRefreshedWithTheStoredCredentials() = runBlocking {
        app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
        val oldToken = prefs.getString("AUTH_TOKEN")!!
        val userId = prefs.getString("CURRENT_USER_ID")!!
        AppStart.backend.store.expireAllTokens()

        app.get<UserApi>().getUser(userId)

        val newToken = prefs.getString("AUTH_TOKEN")!!
        assertNotEquals(oldToken, newToken)
        assertTrue(AppStart.backend.store.isTokenValid(newToken))
    }

    @Test
    fun logoutEndsTheSessionAndClearsPreferences() = runBlocking {
        app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
        val token = prefs.getString("AUTH_TOKEN")!!

        app.get<LogoutUseCase>().logout()

        assertFalse(AppStart.backend.store.isTokenValid(token))
        assertNull(prefs.getString("AUTH_TOKEN"))
    }
}
