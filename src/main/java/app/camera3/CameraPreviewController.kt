@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera3

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.camera.core.b2_2
import androidx.camera.core.i2_2
import androidx.camera.core.u0_2
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.l_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.channels.Channel
import app.scanners.SwitchableScanner
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import scanner.ScannerController

/**
 * The camera code scanner. The scan sources read [hasFlash] once when they are built, to offer
 * the flash toggle.
 *
 * [bindCamera] binds the preview, the frame analysis and the still capture to the activity of the
 * preview view; each analysed frame goes to the ML Kit barcode scanner, and the codes in the middle
 * of the preview come out of [scannedCodes] together with their frame, which stays open (so the
 * analysis waits) until the validation closes it.
 */
class CameraPreviewController(context: Context) : SwitchableScanner, ScannerController, KoinComponent {
    val hasFlash: Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    private val barcodeScanner: BarcodeScannerHolder by inject()

    /** The codes read from the camera, one frame at a time. */
    val codes: Channel<CameraScan> = Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)

    val scannedCodes: Flow<CameraScan> get() = codes.receiveAsFlow()

    /** The bound camera; null until [bindCamera] is done and after [stop]. */
    var camera: LifecycleCamera? = null

    val isCameraBound: Boolean get() = camera != null

    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalysis: u0_2? = null

    /** Switches the torch (flash) and tells whether it is on now. */
    override val isEnabled: () -> Boolean = { toggleTorch() }

    /**
     * Switches the torch on when it is off (or its state is unknown) and off when it is on; stays false
     * when no camera is bound.
     */
    fun toggleTorch(): Boolean {
        var enableTorch = true
        var torchEnabled = false
        if (isCameraBound) {
            val camera = camera
            if (camera != null) {
                val cameraInfo = camera.c()
                // A missing camera info or torch LiveData counts as 0, so an unknown torch
                // state turns the torch on.
                val torchState: LiveData<*>? = if (cameraInfo != null) (cameraInfo as androidx.camera.core.impl.e_2).e() else null
                val value: Int? = torchState?.value as Int?
                val intValue: Int = value ?: 0
                // Switch the torch on only when it is currently off
                if (intValue != 0) {
                    enableTorch = false
                }
                camera.Y.c.Y.f(enableTorch)
                torchEnabled = enableTorch
            }
        }
        // Stays false when the camera is not bound or is null, as well as when the torch
        // was switched off.
        return torchEnabled
    }

    /** Unbinds the camera; frames are no longer analysed. */
    override fun stop() {
        imageAnalysis?.clearAnalyzer()
        cameraProvider?.unbindAll()
        imageAnalysis = null
        cameraProvider = null
        camera = null
    }

    /** Reads the codes in [frame] that lie in the middle of [previewView] (empty when none does). */
    suspend fun scan(frame: i2_2, previewView: l_2): List<String> = suspendCancellableCoroutine { continuation ->
        val holder = barcodeScanner
        val task = ScanExperimentTask(continuation, holder, frame, previewView)
        holder.barcodeScanner.process(InputImage.fromBitmap(frame.toBitmap(), 0))
            .addOnSuccessListener { barcodes -> task(barcodes) }
            .addOnFailureListener { continuation.resume(emptyList()) }
    }

    private fun analyze(activity: ComponentActivity, frame: i2_2, previewView: l_2) {
        activity.lifecycleScope.launch {
            val values = scan(frame, previewView)
            if (values.isEmpty()) frame.close() else codes.send(CameraScan(values.first(), frame))
        }
    }

    private fun bound(frame: CameraBindContinuation, provider: ProcessCameraProvider): Any? {
        val activity = frame.activity
        val previewView = frame.previewView
        val imageAnalysis = frame.imageAnalysis
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity)) { image -> analyze(activity, image, previewView) }
        provider.unbindAll()
        cameraProvider = provider
        this.imageAnalysis = imageAnalysis
        camera = provider.bindToLifecycle(activity, previewView, imageAnalysis, frame.imageCapture)
        return Unit
    }

    companion object {
        /**
         * Binds the camera to [previewView] (a PreviewView in an activity). Suspends while the camera
         * provider is fetched; its locals are kept in a [CameraBindContinuation] frame, which calls back
         * here with a null preview view when it resumes.
         */
        @JvmStatic
        fun bindCamera(controller: CameraPreviewController, previewView: Any?, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is CameraBindContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CameraBindContinuation(controller, continuation)
            }
            when (frame.label) {
                0 -> {
                    val view = previewView as l_2
                    frame.previewView = view
                    frame.activity = view.context as ComponentActivity
                    frame.owner = controller
                    frame.flow = controller.codes
                    frame.imageAnalysis = u0_2()
                    frame.imageCapture = b2_2()
                    frame.label = 1
                    val activity = frame.activity
                    val provider = suspend { ProcessCameraProvider.awaitInstance(activity) }
                        .startCoroutineUninterceptedOrReturn(frame)
                    if (provider === COROUTINE_SUSPENDED) return provider
                    return frame.owner.bound(frame, provider as ProcessCameraProvider)
                }
                1 -> {
                    val result = frame.result
                    if (result is Result.Failure) throw result.exception
                    return frame.owner.bound(frame, result as ProcessCameraProvider)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

/** A code read from a camera frame; closing it closes the frame, so the analysis takes the next one. */
class CameraScan(val code: String, private val frame: i2_2) : barcode.BarcodeResult {
    override fun close() {
        frame.close()
    }
}
