package app.camera3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.camera.view.l_2
import androidx.lifecycle.viewModelScope
import app.coroutines2.ValidationViewModel
import app.scanning.CodeScanner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The camera preview of the scanner screen: binds a [CameraPreviewController] to its preview view and
 * reports it through [onCodeScannerViewCreated]; when it leaves the screen the camera is stopped and
 * [onCodeScannerViewDestroyed] is called.
 */
@Composable
fun CodeScannerPreview(
    onCodeScannerViewCreated: (CodeScanner) -> Unit,
    onCodeScannerViewDestroyed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val controller = koinInject<CameraPreviewController>()
    val context = LocalContext.current
    val previewView = remember { l_2(context) }
    AndroidView(factory = { previewView }, modifier = modifier)
    LaunchedEffect(controller) {
        suspendCoroutineUninterceptedOrReturn { continuation ->
            CameraPreviewController.bindCamera(controller, previewView, continuation)
        }
        onCodeScannerViewCreated(controller)
    }
    DisposableEffect(controller) {
        onDispose {
            controller.stop()
            onCodeScannerViewDestroyed()
        }
    }
}

/**
 * Validates each code the camera reads, one frame at a time, until the scan job is cancelled (when the
 * camera view goes away).
 */
fun ValidationViewModel.collectCameraCodes(scanner: CameraPreviewController) {
    scanJob?.cancel()
    scanJob = viewModelScope.launch {
        scanner.scannedCodes.collect { scan ->
            ValidationViewModel.validateCode(this@collectCameraCodes, scan.code, scan)
        }
    }
}
