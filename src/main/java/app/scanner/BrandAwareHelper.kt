package app.scanner

import app.scan.ScanOption

/**
 * The scan options a device offers, picked by brand in ValidationModule (single-step camera or
 * physical scanner then camera).
 */
interface BrandAwareHelper {
    val scanSteps: List<ScanOption>

    /** The options shown in the scanner screen, in order. */
    fun enabledScanners(): List<ScanOption> = scanSteps
}
