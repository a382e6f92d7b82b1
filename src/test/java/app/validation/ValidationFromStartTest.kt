package app.validation

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.camera.core.i2_2
import androidx.camera.view.l_2
import app.camera3.CameraPreviewController
import app.dynamicqr2.DynamicQrExperimentChecker
import app.flags.KeyedBase
import app.flags.qr.DynamicQrFlag
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.jalverex.dynamicqr.di.DynamicQrModule
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.feverpartners.R
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.di.ValidationModule
import optimizely.ExperimentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.Duration

/** J15, J17-J21 from the program's start: logged in and set up, at the scanner, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ValidationFromStartTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * The dynamic QR flag on, as the experiments service would answer it, for the checks that read it
     * (the modules again, so their singletons made at start read it).
     */
    private fun dynamicQrOn() {
        val shipped = app.get<ExperimentManager>()
        val flagOn = object : ExperimentManager by shipped {
            override suspend fun getFeature(featureKey: KeyedBase, attributes: Map<String, Any>) =
                featureKey == DynamicQrFlag.DYNAMIC_QR_ENABLED || shipped.getFeature(featureKey, attributes)
        }
        unloadKoinModules(listOf(DynamicQrModule, ValidationModule))
        loadKoinModules(listOf(DynamicQrModule, ValidationModule,
            module { single { DynamicQrExperimentChecker(flagOn, get(DefaultPreferencesQualifier)) } }))
    }

    private fun typeCode(activity: android.app.Activity, code: String) {
        val root = activity.window.decorView
        AppStart.click(root, "Manual")
        AppStart.type(root, 0, code)
        AppStart.click(root, "Validate")
    }

    /**
     * J21 then J20: the stand-in's clock is 5 minutes ahead, so the scanner warns; Retry once the clocks
     * agree checks again and the warning stays hidden. A dynamic QR typed at the scanner is decoded and
     * its code validated.
     */
    @Test
    fun clockSkewWarningRetryThenDynamicQr() {
        dynamicQrOn()
        AppStart.backend.clockOffset = Duration.ofMinutes(5)
        val activity = AppStart.reachScanner()
        AppStart.waitUntil { "Clock skew" in AppStart.texts(activity) }
        assertTrue("Clock skew" in AppStart.texts(activity))
        AppStart.backend.clockOffset = Duration.ZERO
        AppStart.click(activity.window.decorView, "Retry")

        typeCode(activity, AppStart.backend.store.dynamicQr("FVR-0001-VALID", 9001))
        AppStart.waitUntil { "Valid ticket" in AppStart.texts(activity) }
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        assertFalse("Clock skew" in AppStart.texts(activity))
    }

    /** J17 query mode from the start: Query pressed, a code typed: its card, titled once, and the code not validated. */
    @Test
    fun aQueriedCodeShowsItsCardUnvalidated() {
        val activity = AppStart.reachScanner()
        AppStart.click(activity.window.decorView, "Query")
        typeCode(activity, "FVR-0001-VALID")
        AppStart.waitUntil { "ORD-1001" in AppStart.texts(activity) }
        assertEquals(1, AppStart.texts(activity).count { it == "Ticket details" })
        assertFalse(R.string.validation_result__query.toString() in AppStart.texts(activity))
        assertFalse(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
    }

    /** J17: a code the stand-in holds as validated already: the card says it is not valid, with its order. */
    @Test
    fun alreadyValidatedCodeShowsItsCard() {
        val activity = AppStart.reachScanner()
        typeCode(activity, "FVR-0006-USED")
        AppStart.waitUntil { "ORD-1003" in AppStart.texts(activity) }
        assertTrue(AppStart.texts(activity).containsAll(listOf("Not valid", "Order ID", "ORD-1003", "Tickets validated", "1 / 1 ")))
    }

    /**
     * J15 from the start: the scanner shows the camera preview; a frame with a centred code, as the device's
     * barcode model (not on the host) would find it, is validated and shown.
     */
    @Test
    fun aCentredCameraCodeIsValidatedFromTheScanner() {
        val found = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) { "getRawValue" -> "FVR-0001-VALID"; "getBoundingBox" -> Rect(100, 100, 400, 400); else -> null }
        } as BarcodeSource)
        loadKoinModules(module {
            single<ao.a_2> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeScanner::class.java)) { _, method, _ ->
                    if (method.name == "process") Tasks.forResult(listOf(found)) else null
                } as BarcodeScanner
            }
            single { CameraPreviewController(get()) } // one controller, the screen's
        })
        // What ML Kit's init provider does on a device (the host has no merged manifest).
        MlKitContext.initializeIfNeeded(app.get(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
        val activity = AppStart.reachScanner()
        fun preview(v: android.view.View): Boolean = v is l_2 || v is android.view.ViewGroup && (0 until v.childCount).any { preview(v.getChildAt(it)) }
        assertTrue(preview(activity.window.decorView))
        val camera = app.get<CameraPreviewController>()
        AppStart.waitUntil { camera.camera != null }
        camera.camera!!.deliver(i2_2(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)))
        AppStart.waitUntil { "Valid ticket" in AppStart.texts(activity) }
        assertTrue("Valid ticket" in AppStart.texts(activity))
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
    }

    /**
     * J18 then J19 from the start: booking questions and staff notes turned on in the settings sheet; a code of
     * a cluster warns, Validate all validates the others; a valid code shows its ticket details.
     */
    @Test
    fun clusterWarningThenTicketDetailsAsSet() {
        val activity = AppStart.reachScanner()
        val root = activity.window.decorView
        AppStart.click(root, "Settings")
        AppStart.waitUntil { "Staff note" in AppStart.texts(activity) }
        AppStart.toggle(root, "Booking questions")
        AppStart.toggle(root, "Staff note")
        AppStart.click(root, "Close settings")

        typeCode(activity, "FVR-0012-CLUSTER-A")
        AppStart.waitUntil { "Validate all" in AppStart.texts(activity) }
        AppStart.click(root, "Validate all")
        AppStart.waitUntil { AppStart.backend.store.code("FVR-0013-CLUSTER-B")!!.isValidated }
        assertTrue(AppStart.backend.store.code("FVR-0013-CLUSTER-B")!!.isValidated)

        AppStart.waitUntil { "Close" in AppStart.texts(activity) }
        AppStart.click(root, "Close")
        typeCode(activity, "FVR-0001-VALID")
        AppStart.waitUntil { "Needs the lift at door B" in AppStart.texts(activity) }
        assertTrue(AppStart.texts(activity).containsAll(listOf("Valid ticket", "Lucía Fernández", "From friends", "Needs the lift at door B")))
    }
}
