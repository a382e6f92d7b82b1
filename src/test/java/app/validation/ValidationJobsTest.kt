/*
 * Runs codes through ValidationStateMachine and checks the state each event leaves in uiState and
 * what AppStart.backend's store records as validated. Before each test, ValidationModule is
 * reloaded together with an ExperimentManager wrapper, the user logs in and organization 10 is
 * saved. Tests then change preferences such as VALIDATE_PLAN, CURRENT_VALIDATION_MODE,
 * SUPPORT_MULTIPLE_VALIDATION or QUERY_MODE before scanning. scan finishes the previous flow and
 * sends a code; send passes on one event. Both block until processEvent returns and then read
 * uiState. The wrapper records the attributes each flag is asked with and turns on any key listed
 * in flagsOn.
 */
package app.validation

import android.os.Looper
import app.booking.model.OperationType
import app.core.onSettingsClick
import app.core.onSettingsDismissed
import app.coroutines2.ValidationViewModel
import org.robolectric.Shadows.shadowOf
import app.flags.KeyedBase
import app.login2.LoginUseCase
import app.prefs2.PreferenceStore
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.network.model.Result
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.domain.models.ValidationResult
import kotlinx.coroutines.runBlocking
import optimizely.ExperimentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import com.jalverex.validation.di.ValidationModule
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import validation.result.MultipleValidation

/**
 * J17-J18: codes the stand-in holds in each state go through ValidationStateMachine (validation API,
 * warnings, forced validation) to the state the scanner shows (from the start: ValidationFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class ValidationJobsTest {
    @get:Rule
    val app = AppTestRule()

    private val prefs get() = app.get<PreferenceStore>(DefaultPreferencesQualifier)
    private val machine get() = app.get<ValidationStateMachine>()
    /**
     * Read at every getFeature call, so a key added inside a test before scanning takes effect for
     * that scan.
     */
    private val flagsOn = mutableSetOf<String>()
    /**
     * Keeps the last attributes per flag key; a repeated question overwrites the earlier entry.
     */
    private val askedWith = mutableMapOf<String, Map<String, Any>>()

    @Before
    fun logIn() = runBlocking {
        // The modules again with the override, so their singletons (made at start) read the flags below.
        unloadKoinModules(listOf(ValidationModule))
        // app.get() is evaluated before the override is loaded, so the wrapper delegates to the
        // shipped manager and not to itself.
        loadKoinModules(listOf(ValidationModule, experimentWithFlags(app.get())))
        assertTrue(app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") is Result.Success)
        prefs.putInt(10, "ORGANIZATION_ID")
    }

    private fun scan(code: String, query: Boolean = false): ValidationState = runBlocking {
        // scan always finishes the previous flow first. The consecutive scan calls in
        // backendErrorsMapToTheResultCard each get their own result, while
        // aSecondScanWithinTwoSecondsIsIgnored skips this step and its second code is ignored.
        machine.processEvent(FinishValidationFlow)
        machine.processEvent(ValidationEvent.CodeScanned(code, query, null))
        // Read after processEvent returns; the tests rely on the state having been set by then.
        machine.uiState.value
    }

    private fun send(event: ValidationEvent): ValidationState = runBlocking {
        machine.processEvent(event)
        machine.uiState.value
    }

    @Test
    fun backendErrorsMapToTheResultCard() {
        assertTrue(scan("NO-SUCH-CODE").validationResult is ValidationResult.Error.InvalidCode)
        assertTrue(scan("FVR-0007-CANCELLED").validationResult is ValidationResult.Error.CodeCancelled)
        assertTrue(scan("FVR-0006-USED").validationResult is ValidationResult.Error.AlreadyValidated)
        // With VALIDATE_PLAN set to "102", the expired code maps to InvalidCode and FVR-0001-VALID
        // maps to InvalidMainPlanForCode.
        prefs.putString("VALIDATE_PLAN", "102")
        assertTrue(scan("FVR-0016-EXPIRED").validationResult is ValidationResult.Error.InvalidCode)
        assertTrue(scan("FVR-0001-VALID").validationResult is ValidationResult.Error.InvalidMainPlanForCode)
        // With CURRENT_VALIDATION_MODE set to 1 and the plan filter removed, the pass code yields
        // CodeNotAllowExits.
        prefs.putInt(1, "CURRENT_VALIDATION_MODE")
        prefs.remove("VALIDATE_PLAN")
        assertTrue(scan("FVR-0014-PASS").validationResult is ValidationResult.Error.CodeNotAllowExits)
        assertEquals(ValidationStatus.ERROR, machine.uiState.value.status)
    }

    @Test
    fun twelveDigitScanIsRetriedAsEan13() {
        // The 12 digits are validated as the 13-digit "0036000291452", the same number with a
        // leading zero.
        val state = scan("036000291452")
        assertEquals(ValidationStatus.SUCCESS, state.status)
        assertTrue(AppStart.backend.store.code("0036000291452")!!.isValidated)
    }

    @Test
    fun accessControlApiValidatesWhenTheMigrationFlagIsOn() {
        // Added before scanning, so the wrapper answers true for this key.
        flagsOn += "partners_app_ac_migration"
        assertEquals(ValidationStatus.SUCCESS, scan("FVR-0001-VALID").status)
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        // The flag is asked for the partner (the saved organization), not for the code.
        assertEquals(mapOf("partner_id" to "10"), askedWith["partners_app_ac_migration"])
    }

    @Test
    fun multipleValidationWarningIsForcedForTheWholeTicket() {
        // Turned on before the scan, so the grouped code returns a MultipleValidation warning
        // instead of a result.
        prefs.putBoolean("SUPPORT_MULTIPLE_VALIDATION", true)
        val warned = scan("FVR-0002-GROUP-A")
        assertEquals(ValidationStatus.WARNING, warned.status)
        assertTrue(warned.currentWarning() is MultipleValidation)
        // The primary action validates the whole ticket, including FVR-0005-GROUP-D, which was
        // never scanned.
        assertEquals(ValidationStatus.SUCCESS, send(WarningPrimaryActionPressed).status)
        assertTrue(AppStart.backend.store.code("FVR-0005-GROUP-D")!!.isValidated)
    }

    @Test
    fun warningSecondaryActionValidatesOnlyTheScannedCode() {
        prefs.putBoolean("SUPPORT_MULTIPLE_VALIDATION", true)
        scan("FVR-0002-GROUP-A")
        assertEquals(ValidationStatus.SUCCESS, send(WarningSecondaryActionPressed).status)
        assertTrue(AppStart.backend.store.code("FVR-0002-GROUP-A")!!.isValidated)
    }

    @Test
    fun partialValidationSendsThePickedTicketCount() {
        prefs.putBoolean("SUPPORT_MULTIPLE_VALIDATION", true)
        val warned = scan("FVR-0018-PART-B")
        // Partial validation must be enabled and the warning must be MultipleValidation before a
        // partial selection is sent.
        assertTrue(warned.isPartialValidationEnabled && warned.currentWarning() is MultipleValidation)
        val ticket = (warned.validationResult as ValidationResult.Warning).data.tickets.single()
        // The single ticket is sent with units = 1; afterwards PART-B is validated and PART-C is
        // not.
        assertEquals(ValidationStatus.SUCCESS, send(ValidationEvent.PartialValidationSelected(listOf(ticket.copy(units = 1)))).status)
        assertTrue(AppStart.backend.store.code("FVR-0018-PART-B")!!.isValidated)
        assertTrue(!AppStart.backend.store.code("FVR-0019-PART-C")!!.isValidated)
    }

    @Test
    fun aSecondScanWithinTwoSecondsIsIgnored() = runBlocking {
        scan("FVR-0001-VALID")
        // Sent straight after, with no FinishValidationFlow in between. lastCodeValidation keeps
        // the first code, and the second is not validated.
        machine.processEvent(ValidationEvent.CodeScanned("FVR-0018-PART-B", false, null))
        assertEquals("FVR-0001-VALID", machine.uiState.value.lastCodeValidation!!.originalCode)
        assertTrue(!AppStart.backend.store.code("FVR-0018-PART-B")!!.isValidated)
    }

    @Test
    fun queryOfAnUnknownCodeFailsWithTheMappedError() {
        // A query of an unknown code maps to the same InvalidCode error as a validation would.
        val state = scan("NO-SUCH-CODE", query = true)
        assertEquals(ValidationStatus.ERROR, state.status)
        assertTrue(state.validationResult is ValidationResult.Error.InvalidCode)
    }

    @Test
    fun passHolderWarningIsConfirmedThenValidated() {
        val passHolder = scan("FVR-0014-PASS")
        assertEquals(ValidationStatus.WARNING, passHolder.status)
        assertNotNull((passHolder.validationResult as ValidationResult.Warning).data.passHolder)
        assertEquals(ValidationStatus.SUCCESS, send(WarningPrimaryActionPressed).status)
    }

    @Test
    fun scannerSettingsCloseWithTheQueryModeSetting() {
        val vm = app.get<ValidationViewModel>()
        vm.onSettingsClick()
        assertTrue(vm.uiStateFlow.value.showSettings)
        // QUERY_MODE is switched off before the sheet is dismissed, so only Validation stays
        // available.
        prefs.putBoolean("QUERY_MODE", false)
        vm.onSettingsDismissed(true)
        // The dismissal's work runs on the main looper, so the state changes only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.uiStateFlow.value.showSettings)
        assertEquals(listOf(OperationType.Validation), vm.uiStateFlow.value.availableOperationTypes)
    }

    /** The shipped experiment manager, with [flagsOn] turned on. */
    private fun experimentWithFlags(shipped: ExperimentManager) = module {
        single<ExperimentManager> {
            // Delegation by shipped forwards every other member unchanged.
            object : ExperimentManager by shipped {
                override suspend fun getFeature(featureKey: KeyedBase, attributes: Map<String, Any>): Boolean {
                    // Recorded before answering, so a flag is recorded even when it comes back
                    // false.
                    askedWith[featureKey.key] = attributes
                    // Keys in flagsOn answer true; every other key gets the shipped manager's
                    // answer.
                    return featureKey.key in flagsOn || shipped.getFeature(featureKey, attributes)
                }
            }
        }
    }
}
