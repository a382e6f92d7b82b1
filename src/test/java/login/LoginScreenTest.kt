package login

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.core.LoginScreen
import app.font.ThemedContent
import palette.TicketColors
import app.login.NfcTagReader
import app.navigation.ActivityNavigation
import clientmanager.OptimizelyClientHolder
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** J4–J6 on the login screen (app.core.LoginScreen with the LoginViewModel Koin builds) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class LoginScreenTest {
    private val app = AppTestRule()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private var loggedIn = 0

    private fun showLogin(): LoginViewModel {
        val viewModel = GlobalContext.get().get<LoginViewModel> { parametersOf({ loggedIn++ } as () -> Unit) }
        compose.setContent { ThemedContent(TicketColors) { LoginScreen(onLoginSuccessful = {}, viewModel = viewModel) } }
        compose.waitForIdle()
        return viewModel
    }

    private fun signIn(username: String, password: String) {
        compose.onNodeWithTag("UsernameInput").performTextInput(username)
        compose.onNodeWithTag("PasswordInput").performTextInput(password)
        compose.onNodeWithText("Sign in").performClick()
    }

    /** Waits for cond, letting the main thread run the view model's coroutines meanwhile. */
    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(20000) { compose.waitForIdle(); cond() }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun emptyFieldsAreRefused() {
        val viewModel = showLogin()
        compose.onNodeWithText("Sign in").performClick()
        compose.waitForIdle()
        assertTrue(viewModel.state.value.usernameError && viewModel.state.value.passwordError)
        assertNull(viewModel.state.value.loginError)
    }

    @Test
    fun errorBannerNamesTheError() {
        val viewModel = showLogin()
        signIn("ana.staff@venue.test", "wrong")
        waitForText("Invalid credentials")
        compose.onNodeWithTag("LoginErrorBanner").performClick()
        waitFor { compose.onAllNodesWithText("Invalid credentials").fetchSemanticsNodes().isEmpty() }
        repeat(5) {
            compose.onNodeWithText("Sign in").performClick()
            waitFor { !viewModel.state.value.isLoading }
        }
        waitForText("Too many login attempts")
    }

    @Test
    fun noConnectionIsShown() {
        showLogin()
        AppStart.backend.stop()
        signIn("ana.staff@venue.test", "Taquilla-2024")
        waitForText("No connection. Check your network and try again.")
    }

    @Test
    fun nfcCardOpensThePinPadAndAWrongPinShakesAndClears() {
        val viewModel = showLogin()
        scanCard("04A1B2C3D4E5F6")
        waitForText("Enter your PIN")
        "0000".forEach { compose.onNodeWithText(it.toString()).performClick() }
        waitFor { viewModel.state.value.loginError is CheckPinError }
        assertTrue(viewModel.state.value.isShaking)
        waitFor { viewModel.state.value.pin.isEmpty() }
        "2580".forEach { compose.onNodeWithText(it.toString()).performClick() }
        waitFor { loggedIn == 1 }
    }

    @Test
    fun ssoUsernameOpensTheSignInPageInTheBrowser() {
        val datafile = JSONObject(compose.activity.resources.openRawResource(com.jalverex.feverpartners.R.raw.optimizely_datafile)
            .bufferedReader().readText())
        datafile.getJSONObject("featureFlags").getJSONObject("partners_app_sso").put("enabled", true)
        GlobalContext.get().get<OptimizelyClientHolder>().initClient(compose.activity, null, datafile.toString())
        val navigator = GlobalContext.get().get<ActivityNavigation>()
        navigator.javaClass.getMethod("setActivity", ComponentActivity::class.java).invoke(navigator, compose.activity)
        showLogin()
        waitForText("Continue")
        compose.onNodeWithTag("UsernameInput").performTextInput("sso.staff@venue.test")
        compose.onNodeWithText("Continue").performClick()
        waitFor { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val browser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.contains("sso/authorize"))

        compose.onNodeWithTag("UsernameInput").performTextInput("x")
        compose.onNodeWithText("Continue").performClick()
        waitForText("Invalid credentials")
    }

    private fun scanCard(uid: String) {
        val id = uid.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, id),
            ReflectionHelpers.ClassParameter.from(IntArray::class.java, intArrayOf()),
            ReflectionHelpers.ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()),
            ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
        GlobalContext.get().get<NfcTagReader>()
            .handleIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        compose.waitForIdle()
    }
}
