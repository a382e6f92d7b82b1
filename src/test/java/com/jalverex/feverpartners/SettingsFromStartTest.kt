package com.jalverex.feverpartners

import app.model.Place
import app.prefs2.PreferenceStore
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import validation.codeDao

/** J26 from the start: the scanner's settings sheet (the settings screen) after login and onboarding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsFromStartTest {
    @get:Rule
    val app = AppTestRule()

    private fun settings(): android.app.Activity {
        val activity = AppStart.reachScanner()
        AppStart.click(activity.window.decorView, "Settings")
        AppStart.waitUntil { "Send email" in AppStart.texts(activity) }
        return activity
    }

    /** J26 from the start: the sections show; with the time window no longer forced, a code of a later session is refused. */
    @Test
    fun aToggleInSettingsChangesTheValidation() {
        val activity = settings()
        val root = activity.window.decorView
        assertTrue(AppStart.texts(activity).containsAll(listOf("Space", "Force time window", "Query mode", "Download codes", "Support")))
        AppStart.toggle(root, "Force time window")
        AppStart.click(root, "Close settings")
        AppStart.click(root, "Manual")
        AppStart.type(root, 0, "FVR-0008-LATER")
        AppStart.click(root, "Validate")
        // (forced, the stand-in answers with the time-window warning instead)
        AppStart.waitUntil { "This code is not valid at this time" in AppStart.texts(activity) }
        assertTrue("This code is not valid at this time" in AppStart.texts(activity))
        assertFalse(AppStart.backend.store.code("FVR-0008-LATER")!!.isValidated)
    }

    /** J26 and J7 from settings: the place selector opens again, the picked place is stored and shown; logout goes back to Login. */
    @Test
    fun aSelectorOpensAgainFromSettings() {
        val activity = settings()
        val root = activity.window.decorView
        AppStart.click(root, "Sala Principal")
        AppStart.waitUntil { "Auditorio Norte" in AppStart.texts(activity) }
        AppStart.click(root, "Auditorio Norte")
        AppStart.waitUntil { "Candlelight: Vivaldi" in AppStart.texts(activity) }
        AppStart.click(root, "Candlelight: Vivaldi")
        AppStart.click(root, "Continue")
        AppStart.waitUntil { "Finish" in AppStart.texts(activity) }
        AppStart.click(root, "Finish")
        AppStart.waitUntil { "Manual" in AppStart.texts(activity) }
        assertEquals("Auditorio Norte", app.get<PreferenceStore>(DefaultPreferencesQualifier).getValue(Place::class.java, "PLACE")?.name)
        AppStart.click(root, "Settings")
        AppStart.waitUntil { "Auditorio Norte" in AppStart.texts(activity) }
        assertTrue("Auditorio Norte" in AppStart.texts(activity))
        AppStart.click(root, "Log out")
        AppStart.click(ShadowDialog.getLatestDialog().window!!.decorView, "Log out")
        AppStart.waitUntil { "Sign in" in AppStart.texts(activity) }
        assertTrue("Sign in" in AppStart.texts(activity))
    }

    /** J22-J24 from the start: the codes downloaded into Room where the settings offer it; without a connection a typed code is checked against them, shown valid and kept pending; then sent, with its progress dialog. */
    @Test
    fun codesAreDownloadedAndPendingValidationsSent() {
        val activity = settings()
        val root = activity.window.decorView
        val codes = app.get<AppDatabase>().codeDao()
        AppStart.click(root, "Download codes")
        AppStart.waitUntil { ShadowToast.getTextOfLatestToast() == "Codes downloaded" }
        assertEquals(AppStart.backend.store.codes.count { it.order.planId == 100 }, AppStart.backend.store.codes.count { runBlocking { codes.findByValidationCode(it.value) } != null })
        AppStart.click(root, "Close settings")
        AppStart.backend.stop()
        AppStart.click(root, "Manual")
        AppStart.type(root, 0, "FVR-0001-VALID")
        AppStart.click(root, "Validate")
        AppStart.waitUntil { "Valid ticket" in AppStart.texts(activity) }
        assertEquals(listOf("FVR-0001-VALID"), runBlocking { codes.getAll() }.map { it.validationCode })
        assertFalse(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        AppStart.backend.start()
        AppStart.waitUntil { "Close" in AppStart.texts(activity) }
        AppStart.click(root, "Close")
        AppStart.click(root, "Settings")
        AppStart.waitUntil { "1" in AppStart.texts(activity) } // the pending count on the send row
        AppStart.click(root, "Send offline validations")
        val progress = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.textsIn(it) }.orEmpty() }
        AppStart.waitUntil { "1 / 1" in progress() }
        assertTrue("1 / 1" in progress())
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        assertTrue(runBlocking { codes.getAll().isEmpty() })
    }
}
