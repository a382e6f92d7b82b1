package scanner

/** A scanner that can be stopped (StopScannerCoroutine stops it when the scan flow ends). */
interface ScannerController {
    fun stop()
}
