/*
 * Exercises scanner paths below the UI. First, camera frames go through CameraPreviewController
 * into ValidationViewModel, while Koin supplies an ML Kit BarcodeScanner built with
 * java.lang.reflect.Proxy whose process call answers with whatever inFrame holds. The same test
 * turns the torch on and off. Second, a hardware scanner broadcast goes through ScanResultSource
 * until it is stopped. Third, PersonName makes a Parcel round trip. The camera test needs, in
 * order: the module loaded, a login, a saved organization, ML Kit initialized and the camera
 * bound, all before frames are delivered.
 */
package app.validation

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.camera.core.i2_2
import androidx.camera.view.l_2
import app.camera3.CameraPreviewController
import app.camera3.collectCameraCodes
import app.core.onCodeScannerViewCreated
import app.core.onFlashClicked
import app.coroutines2.ValidationViewModel
import app.login2.LoginUseCase
import app.prefs2.PreferenceStore
import app.scan.CodeFormatFilter
import app.scanner2.ScanResultSource
import app.ui.PersonName
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.network.model.Result
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15 (a centred code from the start: ValidationFromStartTest): codes from the camera stand-in and the hardware scanner broadcast, and the torch. */
@RunWith(RobolectricTestRunner::class)
class ScannerCameraJobTest {
    @get:Rule
    val app = AppTestRule()

    /** What the device's barcode model (not on the host) finds in each frame: code and bounding box. */
    private var inFrame: Pair<String, Rect>? = null

    /**
     * The BarcodeSource proxy answers only getRawValue and getBoundingBox; every other method it
     * is asked for returns null.
     */
    private fun barcode(code: String, box: Rect) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getRawValue" -> code; "getBoundingBox" -> box; else -> null }
    } as BarcodeSource)

    /** ValidationModule's ML Kit scanner, returning what the model above finds (the model is not on the host). */
    private fun scannerModule() = module {
        // The proxy's process returns a completed Task with one barcode while inFrame is set and
        // an empty list while it is null; every other method returns null.
        single<ao.a_2> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeScanner::class.java)) { _, method, _ ->
                if (method.name == "process") Tasks.forResult(listOfNotNull(inFrame?.let { barcode(it.first, it.second) })) else null
            } as BarcodeScanner
        }
    }

    private fun settleUntil(done: () -> Boolean) {
        // Up to 500 rounds of 20 ms, about 10 seconds, and then it throws, so a condition that is
        // never reached fails here rather than at a later assertion.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun anOffCentreCameraCodeIsIgnoredAndTheTorchToggles() {
        // Loaded first, so the view model and camera get the proxy scanner when they are resolved.
        loadKoinModules(scannerModule())
        runBlocking { assertTrue(app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") is Result.Success) }
        app.get<PreferenceStore>(DefaultPreferencesQualifier).putInt(10, "ORGANIZATION_ID")
        // What ML Kit's init provider does on a device (the host has no merged manifest).
        MlKitContext.initializeIfNeeded(app.get(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The preview is given a 1080 by 1920 layout so it has a size when the camera is bound.
        val preview = l_2(activity).apply { layout(0, 0, 1080, 1920) }
        val camera = app.get<CameraPreviewController>()
        // bindCamera receives the raw continuation, and runBlocking waits until it resumes, so the
        // camera is bound before the view model uses it.
        runBlocking { suspendCoroutineUninterceptedOrReturn { CameraPreviewController.bindCamera(camera, preview, it) } }
        val vm = app.get<ValidationViewModel>()
        vm.onCodeScannerViewCreated(camera)
        vm.collectCameraCodes(camera)

        // The box spans 0 to 60 in the corner of a 640 by 480 frame, so its centre (30, 30) is far
        // from the frame's centre (320, 240).
        inFrame = "FVR-0001-VALID" to Rect(0, 0, 60, 60)
        val offCentre = i2_2(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888))
        camera.camera!!.deliver(offCentre)
        // The frame is closed once it has been analysed; only then does the check that the code
        // stayed unvalidated mean anything.
        settleUntil { offCentre.isClosed }
        assertTrue(!AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)

        // Exactly one scanner option is expected, and it must be a CodeFormatFilter.
        val option = vm.uiStateFlow.value.scanners.single() as CodeFormatFilter
        vm.onFlashClicked(option)
        // The click keeps active as it was and sets the second field to true.
        assertEquals(CodeFormatFilter(option.active, true), vm.uiStateFlow.value.scanners.single())
        assertEquals(1, camera.camera!!.c().e().value)
        // Clicking the updated option turns the torch back off.
        vm.onFlashClicked(vm.uiStateFlow.value.scanners.single() as CodeFormatFilter)
        assertEquals(0, camera.camera!!.c().e().value)
    }

    @Test
    fun theHardwareScannerBroadcastIsPassedOnUntilStopped() {
        loadKoinModules(scannerModule())
        val source = app.get<ScanResultSource>()
        // Each result is counted and never read.
        val results = mutableListOf<Void?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Dispatchers.Unconfined subscribes the collector immediately, before the broadcast is
        // sent.
        scope.launch { source.start(null).scanResults.collect { results += it } }
        app.get<Application>().sendBroadcast(Intent("com.imin.scanner.api.RESULT_ACTION"))
        // The broadcast is delivered on the main looper, so it reaches the receiver only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        // After stop, a second broadcast is not passed on, so the count stays at 1.
        source.stop()
        app.get<Application>().sendBroadcast(Intent("com.imin.scanner.api.RESULT_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        scope.cancel()
    }

    @Test
    fun aPersonNameParcelReadsBackEachName() {
        val parcel = android.os.Parcel.obtain()
        PersonName("Lucía", "Fernández", "María", "Dr.", "Jr.", null, null).writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        val read = PersonName.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("Lucía", "Fernández", "María", "Dr.", "Jr."), listOf(read.firstName, read.lastName, read.middleName, read.prefix, read.suffix))
        parcel.recycle()
    }
}
