/*
 * Tests the login screen's error handling with Compose under Robolectric. The screen is shown with
 * a LoginViewModel resolved from the app's Koin, and credentials are typed into tagged fields.
 * Assertions read either the view model's state or the rendered texts. The helpers poll while
 * letting the main thread go idle, because the view model does its work asynchronously.
 */
package login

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
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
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

/** J4's errors on the login screen (app.core.LoginScreen with the LoginViewModel Koin builds) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class LoginScreenTest {
    private val app = AppTestRule()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer rule applies first, so AppTestRule's setup is in place before the Compose activity
     * starts and is torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun showLogin(): LoginViewModel {
        // The view model takes a callback parameter, and an empty lambda is passed because these
        // tests check state and messages, not navigation.
        val viewModel = GlobalContext.get().get<LoginViewModel> { parametersOf({} as () -> Unit) }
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
        // Five more sign-ins with the same typed credentials follow. Each waits until loading ends
        // so that no two requests overlap, and together they are expected to bring the
        // too-many-attempts message.
        repeat(5) {
            compose.onNodeWithText("Sign in").performClick()
            waitFor { !viewModel.state.value.isLoading }
        }
        waitForText("Too many login attempts")
    }

    @Test
    fun noConnectionIsShown() {
        showLogin()
        // The backend is stopped only after the screen is shown, so the sign-in request is the
        // call that meets the missing connection.
        AppStart.backend.stop()
        signIn("ana.staff@venue.test", "Taquilla-2024")
        waitForText("No connection. Check your network and try again.")
    }
}
