// Stands in for androidx.camera.view.PreviewView (CameraX camera-view, not served), shortened to
// androidx.camera.view.l_2: the view the camera preview is shown in.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

open class l_2(context: Context) : FrameLayout(context)
