/*
 * Checks that login, the organization choice and a scanned code reach Mixpanel, whose events
 * arrive at the test backend. It also checks that the user id is set in Crashlytics and appears in
 * a Datadog log. The tests call the app's use cases from Koin directly. The tracked helper then
 * flushes Mixpanel and polls the backend's received events, idling the main looper between polls
 * so queued work runs.
 */
package yh

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login2.LoginUseCase
import app.model.Organization
import app.organization.OrganizationSwitcher
import app.validation.ValidationEvent
import app.validation.ValidationStateMachine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J27: login, onboarding and validation events reach the tracker (Mixpanel, sent to the stand-in server) and its user the Crashlytics stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackingJobTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun loginIsTrackedAndLogged() {
        runBlocking { app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") }
        assertEquals("u-1001", tracked("papp_login_success")["distinct_id"])
        assertEquals("u-1001", FirebaseCrashlytics.getInstance().a.g.d.f.reference)
    }

    /** Onboarding's organization becomes a super property; a validation sends its events with it and logs to Datadog. */
    @Test
    fun validationIsTrackedWithTheOnboardingOrganization() {
        // Idles the main looper first so that work queued during app start has run before the
        // calls below.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
            // The organization is saved before the scan, so its name is already set when the
            // validation events are sent.
            app.get<OrganizationSwitcher>().saveOrganization(Organization(10, "Teatro Central", "ES", 1))
            app.get<ValidationStateMachine>().processEvent(ValidationEvent.CodeScanned("FVR-0001-VALID", false, null))
        }
        val success = tracked("papp_validation_success")
        assertEquals("ORD-1001", success["Order_ID"])
        assertEquals("Teatro Central", success["Partner_name"])
        tracked("papp_validation_end")
        assertTrue(x8.b_2.a("fever_datadog_sdk").logs.any { it.message.startsWith("Validation-SM") && it.attributes["userId"] == "u-1001" })
    }

    /** Flushes Mixpanel and waits for the stand-in to receive [event]; returns its properties. */
    private fun tracked(event: String): Map<*, *> {
        MixpanelAPI.getInstance(ApplicationProvider.getApplicationContext(), "local", false).flush()
        // Polls for up to 15 seconds at 100 ms intervals. If the event never arrives, first below
        // throws NoSuchElementException and the test fails.
        val deadline = System.currentTimeMillis() + 15000
        while (AppStart.backend.trackedEvents.none { it["event"] == event } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return AppStart.backend.trackedEvents.first { it["event"] == event }["properties"] as Map<*, *>
    }
}
