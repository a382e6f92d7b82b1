package com.jalverex.feverpartners

import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, FeverApplication, the launcher activity from the
 * manifest and what it opens (MainActivityV2 at Login, no session saved); a screenshot and the texts
 * on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun appStarts() {
        var controller = AppStart.launch()
        AppStart.nextActivity(controller.get())?.let { controller = it }
        val activity = controller.get()
        val shot = AppStart.screenshot(activity, "start")
        val texts = AppStart.texts(activity)
        println("activity: ${activity.javaClass.name}")
        println("screenshot: ${shot.absolutePath}")
        println("texts on screen: $texts")
        assertTrue(activity.application is FeverApplication)
        assertTrue(activity is MainActivityV2)
        assertTrue(texts.containsAll(listOf("Email", "Password", "Sign in")))
    }

    /** J4, J9, J11-J13 then J16 from the start: the login form, each onboarding step, a typed code validated at the scanner and its result card (J17). */
    @Test
    fun aNewUserLogsInAndGoesThroughOnboarding() {
        val activity = AppStart.reachScanner { plans ->
            // Part of a name, case ignored, keeps the plans whose names contain it; an empty search shows all.
            AppStart.type(plans.window.decorView, 0, "candle")
            assertEquals(listOf(true, false), listOf("Candlelight: Vivaldi", "Private Rehearsal").map { it in AppStart.texts(plans) })
            AppStart.type(plans.window.decorView, 0, "")
            assertTrue(AppStart.texts(plans).containsAll(listOf("Candlelight: Vivaldi", "Private Rehearsal")))
        }
        val root = activity.window.decorView
        AppStart.click(root, "Manual")
        AppStart.type(root, 0, "FVR-0001-VALID")
        AppStart.click(root, "Validate")
        AppStart.waitUntil { AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated }
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        AppStart.waitUntil { "Valid ticket" in AppStart.texts(activity) }
        assertTrue("Valid ticket" in AppStart.texts(activity))
    }
}
