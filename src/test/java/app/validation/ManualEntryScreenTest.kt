package app.validation

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.camera3.CameraPreviewController
import app.core.ScannerScreen
import app.coroutines2.ValidationViewModel
import app.font.ThemedContent
import app.login2.LoginUseCase
import app.prefs2.PreferenceStore
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.network.model.Result
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.ui.model.ValidationUIState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import palette.TicketColors

/** J16: a code typed into the scanner screen's manual entry is validated against the backend stand-in; the sheet shows the result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class ManualEntryScreenTest {
    private val app = AppTestRule()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The host activity of the compose rule, which the app's manifest does not declare. */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(hostActivity).around(compose)

    @Test
    fun aTypedCodeIsValidatedFromTheScannerScreen() {
        runBlocking { assertTrue(app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") is Result.Success) }
        app.get<PreferenceStore>(DefaultPreferencesQualifier).putInt(10, "ORGANIZATION_ID")
        val vm = app.get<ValidationViewModel>()
        compose.setContent { ThemedContent(TicketColors) { ScannerScreen(vm) } }
        // The camera preview on the screen reports its scanner.
        compose.waitUntil(20000) { compose.waitForIdle(); vm.scanner is CameraPreviewController }

        compose.onNodeWithText("Manual").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("FVR-0001-VALID")
        compose.onNode(hasText("Validate") and hasClickAction()).performClick()
        compose.waitUntil(20000) { compose.waitForIdle(); vm.uiStateFlow.value.validationUIState is ValidationUIState.Success }

        assertEquals("FVR-0001-VALID", (vm.uiStateFlow.value.validationUIState as ValidationUIState.Success).scannedCode)
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        // The result sheet draws the result card over the order details (the overlay shows only the title).
        compose.onNodeWithText("Lucía Fernández").assertExists()
    }
}
