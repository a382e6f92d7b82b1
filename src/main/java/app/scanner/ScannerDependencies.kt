/*
 * Wraps the camera preview controller and exposes it under the name scanner.
 */
package app.scanner

import app.camera3.CameraPreviewController
import app.window.DeviceInfo

internal class ScannerDependencies(
    deviceInfo: DeviceInfo,
    cameraCodeScanner: CameraPreviewController
) {
    val scanner = cameraCodeScanner
}
