/*
 * Supplies a two-step scan flow that runs in list order: the physical scan option comes first,
 * then the code format filter.
 */
package app.scanner

import app.camera3.CameraPreviewController
import app.scan.CodeFormatFilter
import app.scan.PhysicalScanOption
import app.scan.ScanOption

internal class TwoStepScanSource(cameraCodeScanner: CameraPreviewController) : BrandAwareHelper {
    /**
     * hasFlash is read once at construction, so later changes on the controller are not seen.
     */
    override val scanSteps = listOf<ScanOption>(
        PhysicalScanOption.INSTANCE,
        CodeFormatFilter(hasLightningFlash = cameraCodeScanner.hasFlash)
    )
}
