/*
 * Supplies a one-step scan flow made of a single code format filter, whose flash flag is read once
 * from the controller.
 */
package app.scanner

import app.camera3.CameraPreviewController
import app.scan.CodeFormatFilter

internal class SingleStepScanSource(cameraCodeScanner: CameraPreviewController) : BrandAwareHelper {
    override val scanSteps = listOf(
        CodeFormatFilter(hasLightningFlash = cameraCodeScanner.hasFlash)
    )
}
