package com.jalverex.feverpartners

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, FeverApplication, the launcher activity from the
 * manifest and what it opens; a screenshot and the texts on screen.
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
    }
}
