package com.jalverex.feverpartners

import android.content.Intent
import app.flow.ApplicationStateService
import app.flow.AuthState
import app.flow.Unauthorized
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * J2: the application state the backend calls post (ApplicationStateService) reaches the main
 * screen: force update asks for the store page, an unauthorized call ends the session at Login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStateTest {
    @get:Rule
    val rule = AppTestRule()

    private fun mainActivity(): MainActivityV2 =
        AppStart.nextActivity(AppStart.launch().get())!!.get() as MainActivityV2

    @Test
    fun forceUpdateOpensTheStorePage() {
        val activity = mainActivity()
        rule.get<ApplicationStateService>().events.r(AuthState.ForceUpdate(null))
        AppStart.settle()
        assertTrue(activity.viewModel.state.value.hasForceUpdate)
        clickDialog("Update")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("play.google.com", next.data?.host)
    }

    @Test
    fun unauthorizedEndsTheSessionAtLogin() {
        val activity = mainActivity()
        rule.get<ApplicationStateService>().events.r(Unauthorized)
        AppStart.settle()
        assertTrue(activity.viewModel.state.value.isSessionExpired)
        clickDialog("Confirm")
        AppStart.settle()
        assertFalse(activity.viewModel.state.value.isSessionExpired)
        assertTrue("Sign in" in AppStart.texts(activity))
    }

    /** Clicks the text in the dialog on screen. */
    private fun clickDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        AppStart.click(dialog!!.window!!.decorView, text)
    }
}
