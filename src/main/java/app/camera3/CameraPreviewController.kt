package app.camera3

import android.content.Context
import android.content.pm.PackageManager

/**
 * The camera code scanner. The scan sources read [hasFlash] once when they are built, to offer
 * the flash toggle.
 */
class CameraPreviewController(context: Context) {
    val hasFlash: Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}
