package barcode

/**
 * A code read by the scanner. It holds on to what the code was read from (the camera frame) until
 * it is closed, which the validation flow does once it is done with the scan.
 */
interface BarcodeResult {
    fun close()
}
