package com.jalverex.feverpartners

import android.content.Intent
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J2 from the start: the backend answers that the app is too old (MIN_VERSION_REQUIREMENT); the state
 * ErrorMapper posts reaches the main screen, whose dialog asks for the store page. (An unauthorized
 * call ending the session at Login: LoginFromStartTest.anExpiredSessionLogsOutToLogin.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStateTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun forceUpdateOpensTheStorePage() {
        val activity = AppStart.nextActivity(AppStart.launch().get())!!.get() as MainActivityV2
        AppStart.backend.minVersionRequirement = "Update the app"
        AppStart.type(activity.window.decorView, 0, "ana.staff@venue.test")
        AppStart.type(activity.window.decorView, 1, "Taquilla-2024")
        AppStart.click(activity.window.decorView, "Sign in")
        AppStart.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(activity.viewModel.state.value.hasForceUpdate)
        AppStart.click(ShadowDialog.getLatestDialog().window!!.decorView, "Update")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("play.google.com", next.data?.host)
    }
}
