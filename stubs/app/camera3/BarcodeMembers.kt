// Stands in for the fields of ML Kit's Barcode (barcode-scanning-common 17.0.0) under the one-letter names
// the camera scanner reads: b = the bounding box, a = the barcode's source, whose c() = the raw value.
package app.camera3

import com.google.mlkit.vision.barcode.common.Barcode

internal val Barcode.b: android.graphics.Rect?
    get() = boundingBox

internal val Barcode.a: BarcodeSourceValue
    get() = BarcodeSourceValue(this)

internal class BarcodeSourceValue(private val barcode: Barcode) {
    fun c(): String? = barcode.rawValue
}
