// Stands in for CameraX (androidx.camera:camera-core, not served): a camera frame (ImageProxy), shortened
// to androidx.camera.core.i2_2. A0/B0 = its width/height; the stand-in camera hands the frame's picture
// over as a Bitmap. A frame is open until close().
package androidx.camera.core

import android.graphics.Bitmap

class i2_2(private val bitmap: Bitmap) {
    @JvmField
    val A0: Int = bitmap.width

    @JvmField
    val B0: Int = bitmap.height

    var isClosed: Boolean = false
        private set

    fun toBitmap(): Bitmap = bitmap

    fun close() {
        isClosed = true
    }
}
