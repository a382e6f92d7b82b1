package yh

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login2.LoginUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J27: a login's event reaches the tracker (Mixpanel, sent to the stand-in server) and its user the Crashlytics stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackingJobTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun loginIsTrackedAndLogged() {
        runBlocking { app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") }
        MixpanelAPI.getInstance(ApplicationProvider.getApplicationContext(), "local", false).flush()
        val deadline = System.currentTimeMillis() + 15000
        while (AppStart.backend.trackedEvents.none { it["event"] == "papp_login_success" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val event = AppStart.backend.trackedEvents.first { it["event"] == "papp_login_success" }
        assertEquals("u-1001", (event["properties"] as Map<*, *>)["distinct_id"])
        assertEquals("u-1001", FirebaseCrashlytics.getInstance().a.g.d.f.reference)
    }
}
