// Stands in for androidx.camera.core.AndroidImageReaderProxy (CameraX is not served): the CameraX
// wrapper of an android.media.ImageReader; callers only build it.
package androidx.camera.core

import android.media.ImageReader

class AndroidImageReaderProxy(val imageReader: ImageReader)
