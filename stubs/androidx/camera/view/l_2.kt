// Stands in for CameraX (androidx.camera:camera-view, not served): the camera preview view (PreviewView),
// shortened to androidx.camera.view.l_2. A plain view; the stand-in camera draws nothing into it.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

class l_2(context: Context) : FrameLayout(context)
