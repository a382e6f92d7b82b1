package com.jalverex.feverpartners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs2.PreferenceStore
import clientmanager.OptimizelyClientHolder
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/** J5–J7 from the program's start: NFC card + PIN, SSO through the browser and back, logout on session expiry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginFromStartTest {
    @get:Rule
    val app = AppTestRule()

    /** Robolectric does not reset this between tests; a frame still waiting would stall Compose in the next test. */
    @After
    fun unpauseFrames() {
        ShadowChoreographer.setPaused(false)
        AppStart.settle()
    }

    /** The splash screen, then MainActivityV2 at Login. */
    private fun start(): ActivityController<Activity> = AppStart.nextActivity(AppStart.launch().get())!!

    private fun ActivityController<Activity>.waitFor(text: String) {
        AppStart.waitUntil { text in AppStart.texts(get()) }
        assertTrue(AppStart.texts(get()).toString(), text in AppStart.texts(get()))
    }

    /** The dialog shown over the screen, once it shows. */
    private fun dialog(): View {
        AppStart.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Hands [intent] to the running single-top MainActivityV2 (onNewIntent), where the manifest routes it. */
    private fun ActivityController<Activity>.deliver(intent: Intent) {
        assertEquals(MainActivityV2::class.java.name, get().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        newIntent(intent)
    }

    /** What the system delivers to the single-top MainActivityV2 when a card is held to the device. */
    private fun tagIntent(uid: String): Intent {
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, uid.chunked(2).map { it.toInt(16).toByte() }.toByteArray()),
            ReflectionHelpers.ClassParameter.from(IntArray::class.java, intArrayOf()),
            ReflectionHelpers.ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()),
            ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        return Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
    }

    @Test
    fun nfcCardAndPinLogIn() {
        val main = start()
        main.deliver(tagIntent("04A1B2C3D4E5F6"))
        main.waitFor("Enter your PIN")
        val root = main.get().window.decorView
        "0000".forEach { AppStart.click(root, it.toString()) }
        main.waitFor("Invalid credentials")
        "2580".forEach { AppStart.click(root, it.toString()) }
        main.waitFor("Teatro Central")
    }

    /** The browser: follows the SSO page, which sends it back to the app's callback address. */
    private fun browse(url: String): Uri {
        val page = URL(url).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        return Uri.parse(page.getHeaderField("Location"))
    }

    @Test
    fun ssoLogsInThroughTheBrowser() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val datafile = JSONObject(context.resources.openRawResource(R.raw.optimizely_datafile).bufferedReader().readText())
        datafile.getJSONObject("featureFlags").getJSONObject("partners_app_sso").put("enabled", true)
        app.get<OptimizelyClientHolder>().initClient(context, null, datafile.toString())
        val main = start()
        val root = main.get().window.decorView
        main.waitFor("Continue")
        AppStart.type(root, 0, "sso.staff@venue.test")
        AppStart.click(root, "Continue")
        AppStart.waitUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
        val browser = shadowOf(main.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)

        main.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("androidpartners://sso-callback?code=used&state=s")))
        val dialog = dialog()
        assertTrue("No connection. Check your network and try again." in AppStart.textsIn(dialog))
        AppStart.click(dialog, "Close")

        main.deliver(Intent(Intent.ACTION_VIEW, browse(browser.dataString!!)))
        main.waitFor("Teatro Central")
        assertEquals("u-1002", app.get<PreferenceStore>(DefaultPreferencesQualifier).getString("CURRENT_USER_ID"))
    }

    /** J7 through session expiry: a call the stored credentials cannot renew any more raises the dialog, whose Confirm logs out. */
    @Test
    fun anExpiredSessionLogsOutToLogin() {
        val main = start()
        val root = main.get().window.decorView
        AppStart.type(root, 0, "ana.staff@venue.test")
        AppStart.type(root, 1, "Taquilla-2024")
        AppStart.click(root, "Sign in")
        main.waitFor("Teatro Central")
        val prefs = app.get<PreferenceStore>(DefaultPreferencesQualifier)
        val token = prefs.getString("AUTH_TOKEN")!!
        AppStart.backend.store.maxLoginAttempts = 0
        AppStart.backend.store.expireAllTokens()
        // The place step's spinner keeps running under the dialog: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        AppStart.click(root, "Teatro Central")
        val dialog = dialog()
        assertTrue("Are you sure you want to continue?" in AppStart.textsIn(dialog))
        AppStart.click(dialog, "Confirm")
        main.waitFor("Sign in")
        assertFalse(token in AppStart.backend.store.tokens)
        assertNull(prefs.getString("AUTH_TOKEN"))
    }
}
