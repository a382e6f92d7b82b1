package app.validation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.coroutines2.ValidationViewModel
import app.font.ThemedContent
import app.login2.LoginUseCase
import app.model.Profile
import app.model.Setup
import app.prefs2.PreferenceStore
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.network.model.Result
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.ui.model.ValidationUIState
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import palette.TicketColors
import ui.listing.ValidationWarningScreen
import ui.listing.ValidationWarningViewModel
import validation.result.MultipleProfiles

/** J18 on screen (J18/J19 from the start: ValidationFromStartTest): what the warning sheet draws from the scanner view model's state for codes the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ValidationResultScreenTest {
    private val app = AppTestRule()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer rule's before runs first and its after runs last, so the backend and the
     * registered ComponentActivity exist before the Compose rule launches its activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * A getter, so each access looks the store up in the Koin graph of the current test's
     * application.
     */
    private val prefs get() = app.get<PreferenceStore>(DefaultPreferencesQualifier)

    private fun logIn() = runBlocking {
        assertTrue(app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") is Result.Success)
        // The organization id is stored only after the login call has returned Result.Success.
        prefs.putInt(10, "ORGANIZATION_ID")
    }

    private fun scan(scanner: ValidationViewModel, code: String): ValidationUIState {
        // The BarcodeResult passed here has a close that does nothing.
        runBlocking { ValidationViewModel.validateCode(scanner, code, object : app.scanning.BarcodeResult { override fun close() {} }) }
        // Idling the main looper lets state posted by the validation land before uiStateFlow is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return scanner.uiStateFlow.value.validationUIState
    }

    @Test
    fun multipleProfilesWarningListsTheProfilesToPickOne() {
        logIn()
        runBlocking {
            // The setup and both profiles are stored before either view model is fetched from
            // Koin.
            prefs.putValue(Setup("setup-main", "Main entrance"), Setup::class.java, "SETUP")
            prefs.putList("PROFILES", listOf(Profile("prof-student", "Student"), Profile("prof-general", "General")),
                Types.newParameterizedType(List::class.java, Profile::class.java))
        }
        val scanner = app.get<ValidationViewModel>()
        val sheet = app.get<ValidationWarningViewModel>()
        // Runs main-looper work posted when the view models were created, before the scan.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the scan produced any state other than Warning.
        val warning = scan(scanner, "FVR-0009-MUSEUM") as ValidationUIState.Warning
        assertTrue(sheet.uiStateFlow.value.currentWarning is MultipleProfiles)

        compose.setContent { ThemedContent(TicketColors) { ValidationWarningScreen(uiState = warning, viewModel = sheet) } }
        compose.onNodeWithText(sheet.uiStateFlow.value.currentWarning!!.title).assertExists()
        compose.onNodeWithText("General").assertExists()
        // No profile is chosen yet, so the primary button starts disabled.
        assertFalse(sheet.uiStateFlow.value.primaryButtonEnabled)
        compose.onNodeWithText("Student").performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(sheet.uiStateFlow.value.primaryButtonText).assertIsEnabled().performClick()
        // Each poll idles the looper; the `!!` fails the test if the backend has no record for the
        // code.
        compose.waitUntil(20000) { shadowOf(Looper.getMainLooper()).idle(); AppStart.backend.store.code("FVR-0009-MUSEUM")!!.validatedProfileIds.isNotEmpty() }
        // The list must hold only the clicked profile, "prof-student", and not "prof-general".
        assertEquals(listOf("prof-student"), AppStart.backend.store.code("FVR-0009-MUSEUM")!!.validatedProfileIds)
    }
}
