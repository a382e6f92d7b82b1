/*
 * Drives the app under Robolectric from login to the scanner with the validation-type routing flag
 * switched on, takes the by-profile path, picks a setup and one profile, and then reads back what
 * onboarding stored. The Optimizely client is initialised again from an edited copy of the bundled
 * datafile before the first step, so the routing question can appear. Each later step names a
 * choice and a text of the screen that should follow, so the steps must run in onboarding order.
 */
package com.jalverex.feverpartners

import app.model.Profile
import app.model.Setup
import app.prefs2.PreferenceStore
import clientmanager.OptimizelyClientHolder
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.squareup.moshi.Types
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J10 and J14 from the program's start (AppStart.logIn): validation type, setup and profiles, then the scanner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingFromStartTest {
    @get:Rule
    val app = AppTestRule()

    /** With the validation-type routing flag on, Teatro Central (plans of both types) asks how to validate. */
    @Test
    fun validatingByProfileGoesThroughSetupAndProfilesToTheScanner() {
        val activity = AppStart.logIn()
        val datafile = JSONObject(activity.resources.openRawResource(R.raw.optimizely_datafile).bufferedReader().readText())
        datafile.getJSONObject("featureFlags").getJSONObject("partners_app_validation_type_routing").put("enabled", true)
        app.get<OptimizelyClientHolder>().initClient(activity, null, datafile.toString())

        AppStart.step(activity, "Teatro Central", "Choose how you validate tickets")
        assertTrue(AppStart.texts(activity).containsAll(listOf("By session type", "By profile")))
        AppStart.step(activity, "By profile", "Choose the access control setup you validate with")
        AppStart.step(activity, "Main entrance", "Choose the profiles you validate")
        assertTrue(AppStart.texts(activity).containsAll(listOf("General", "Student")))
        // Only Student is ticked, so the stored list below must hold just prof-student and not
        // General.
        AppStart.click(activity.window.decorView, "Student")
        AppStart.step(activity, "Finish", "Manual")

        val prefs = app.get<PreferenceStore>(DefaultPreferencesQualifier)
        // The list is read back with an explicit List<Profile> type, because the generic type is
        // erased at runtime and Moshi needs it spelled out.
        val profiles = prefs.getList<Profile>("PROFILES", Types.newParameterizedType(List::class.java, Profile::class.java))
        assertEquals(listOf("prof-student"), profiles.map { it.id })
        assertEquals("setup-main", prefs.getValue(Setup::class.java, "SETUP")!!.id)
    }
}
