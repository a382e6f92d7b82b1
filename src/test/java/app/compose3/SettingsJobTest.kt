/*
 * Robolectric tests of ValidationSettingsViewModel taken from the Koin graph after logging in with
 * an organization. Each test writes preferences or calls the view model, then triggers a fresh
 * refreshSettings and reads back the account, settings and actions sections. Because the view
 * model's coroutines resume on the main looper, the helpers pump that looper until the work ends.
 * The tests cover the saved selection, the toggles, the offline codes and the clicks.
 */
package app.compose3

import android.content.Intent
import app.dispatch.ActionDispatcher
import app.navigation.ActivityNavigation
import app.navigation.ActivityNavigator
import app.settings.OpenPlaceSelector
import app.settings.ValidationSessionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.robolectric.Robolectric
import android.os.Looper
import androidx.activity.ComponentActivity
import app.compose3.settings.SettingsItem
import app.compose3.settings.SettingsItem.Type
import app.model.City
import app.model.Place
import app.model.Plan
import app.model.Profile
import app.model.Setup
import app.prefs2.PreferenceStore
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ti.ValidationSettings.Item.Selection.MultipleValidationMinimumCodeConfig
import validation.MultipleValidationConfig
import validation.MultipleValidationConfigProvider
import validation.ValidateCodeOfflineUseCase
import validation.codeDao
import validation.loggedInWithOrganization
import validation.offlineKoin

/** J26: the settings screen's view model, its loader and its writers, through the app's classes. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * This is a getter, so offlineKoin() is called on every use and prefs is resolved again each
     * time.
     */
    private val koin get() = offlineKoin()
    private val prefs get() = koin.get<PreferenceStore>(DefaultPreferencesQualifier)
    private lateinit var vm: ValidationSettingsViewModel

    @Before
    fun onboarded() {
        // The view model is taken from Koin only after the organization is saved, so it is created
        // over the logged-in state.
        koin.loggedInWithOrganization()
        vm = koin.get()
    }

    /** Runs the main looper until [done] holds (view model coroutines resume there). */
    private fun settleUntil(done: () -> Boolean) {
        // Gives up after 500 rounds of about 20 ms each, roughly ten seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /** The sections a fresh load builds (after the loads the writers started have ended). */
    private fun sections(): List<List<SettingsItem>> {
        // The idle rounds let loads started by earlier writer calls end first, so none of them can
        // overwrite the state after the fresh load.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // refreshSettings returns the load's job; waiting for its completion makes settingsState
        // hold this load's result.
        val load = vm.refreshSettings()
        settleUntil { load.isCompleted }
        return vm.settingsState.value.map { it.items }
    }

    /**
     * single throws if the type appears zero times or more than once across all sections.
     */
    private fun item(type: Type) = sections().flatten().single { it.type == type }

    @Test
    fun sectionsShowTheSavedChoicesAndSettings() {
        // With a place saved, the account section shows PLACE, EVENTS and SESSION_TYPES instead of
        // SETUP and PROFILE, as the next test shows.
        prefs.putValue(Place(1, "Teatro", "", City(1, "Madrid")), Place::class.java, "PLACE")
        prefs.putList("PLANS", listOf(Plan(5, "Hamlet", "", true, emptyList())), Types.newParameterizedType(List::class.java, Plan::class.java))

        val (account, settings, actions) = sections()

        assertEquals(listOf(Type.ORGANIZATION, Type.PLACE, Type.EVENTS, Type.SESSION_TYPES), account.map { it.type })
        // Index 2 is EVENTS in the order asserted above, and its items are the saved plan names.
        assertEquals(listOf("Hamlet"), (account[2] as SettingsItem.Selector).items)
        assertEquals(listOf(Type.TICKET_VALIDATION, Type.FORCE_TIME_WINDOW, Type.BOOKING_QUESTIONS, Type.STAFF_NOTE,
            Type.QUERY_MODE, Type.MULTIPLE_VALIDATION, Type.CONFIRMATION_MESSAGE), settings.map { it.type })
        // unset: force time window and query mode on, the others off
        assertEquals(listOf(true, false, false, true, false), settings.filterIsInstance<SettingsItem.Visibility>().map { it.isVisible })
        assertEquals(listOf(Type.SYNC_CODES, Type.DOWNLOAD_CODES, Type.SUPPORT, Type.ACCOUNT), actions.map { it.type })
    }

    @Test
    fun setupAndProfilesShowWhenNoPlaceIsSaved() {
        prefs.putValue(Setup("s-1", "Door A"), Setup::class.java, "SETUP")
        prefs.putList("PROFILES", listOf(Profile("p-1", "VIP"), Profile("p-2", "Staff")), Types.newParameterizedType(List::class.java, Profile::class.java))

        val account = sections()[0]

        // With no place saved, SETUP and PROFILE follow ORGANIZATION, and the profiles selector
        // lists the names in saved order.
        assertEquals(listOf(Type.ORGANIZATION, Type.SETUP, Type.PROFILE), account.map { it.type })
        assertEquals(listOf("VIP", "Staff"), (account[2] as SettingsItem.Selector).items)
    }

    @Test
    fun togglesAreStoredAndReadByValidation() = runBlocking {
        vm.setForceTimeWindow(false)
        vm.setSupportMultipleValidation(true)
        vm.setMinimumCodes(MultipleValidationMinimumCodeConfig(3))
        SuspendActionLambda(vm, true, null, 0).invokeSuspend(Unit)
        SuspendActionLambda(vm, false, null, 1).invokeSuspend(Unit)
        SuspendActionLambda(vm, true, null, 2).invokeSuspend(Unit)

        // The provider reads the same default store the view model wrote to, so multiple
        // validation on with minimum 3 gives MultipleValidationConfig(true, 3).
        assertEquals(MultipleValidationConfig(true, 3), koin.get<MultipleValidationConfigProvider>().getMultipleValidationConfig())
        // The default here is true, so reading false proves FORCE_TIME_WINDOW was written.
        assertFalse(prefs.getBoolean("FORCE_TIME_WINDOW", true))
        val settings = sections()[1].filterIsInstance<SettingsItem.Visibility>()
        assertEquals(listOf(false, true, true, false, true), settings.map { it.isVisible })
        // The last visibility item is the one that carries the minimum codes selection, and it
        // shows the stored 3.
        assertEquals(3, settings.last().minimumCodes!!.selected.minimumCodes)
    }

    @Test
    fun pendingOfflineCodesBlockTheDownload() {
        vm.resetValidationState()
        // Waits until the reset has put FVR-0001-VALID into the codes table, since the offline
        // validation below needs it there.
        settleUntil { runBlocking { koin.get<AppDatabase>().codeDao().findByValidationCode("FVR-0001-VALID") != null } }
        // The offline validation marks the code pending, so the sync item counts one pending code.
        runBlocking { koin.get<ValidateCodeOfflineUseCase>()("FVR-0001-VALID") }
        assertEquals(listOf("1"), (item(Type.SYNC_CODES) as SettingsItem.Selector).items)

        vm.downloadCodes()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Only the one code remains in the table after the download attempt.
        assertEquals(1, runBlocking { koin.get<AppDatabase>().codeDao().getAll().size })
    }

    @Test
    fun clicksOpenASelectorAndSendTheSupportEmail() {
        // Routes actions to the view model's onItemClick.
        val click = ActionDispatcher(1, vm, ValidationSettingsViewModel::class.java, "onItemClick", "", 0, 16)
        // Collection starts on Unconfined before the click, so the collector is already waiting
        // when the event is posted.
        val posted = CoroutineScope(Dispatchers.Unconfined).async { koin.get<ValidationSessionHolder>().events.first() }
        click(ValidationSettingsAction.Click(SettingsItem.Selector(Type.PLACE, "Place")))
        // getCompleted throws unless the event arrived during the click.
        assertEquals(OpenPlaceSelector, posted.getCompleted())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        (koin.get<ActivityNavigation>() as ActivityNavigator).activity = activity
        click(ValidationSettingsAction.Click(SettingsItem.Selector(Type.SUPPORT, "Support")))
        // The started activity wraps the email intent in EXTRA_INTENT, so the test reads it from
        // there.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(listOf("support@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
