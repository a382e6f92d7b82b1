// Stands in for CameraX (androidx.camera:camera-lifecycle, not served): the camera bound to a lifecycle
// (LifecycleCamera); this is the device stand-in. c() = its information (torch state); Y.c.Y.f(on) = the
// torch switch as the torch toggle reaches it (use case adapter, camera, camera control, enableTorch).
// deliver(frame) is the camera taking a picture: the frame goes to the bound frame analysis.
package androidx.camera.lifecycle

import androidx.camera.core.i2_2
import androidx.camera.core.impl.e_2
import androidx.camera.core.u0_2
import androidx.lifecycle.MutableLiveData

class LifecycleCamera internal constructor(private val analysis: u0_2?) {
    private val torchState = MutableLiveData(0)
    private val info = e_2(torchState)

    @JvmField
    val Y = UseCaseAdapter(CameraInternal(CameraControl(torchState)))

    fun c(): e_2 = info

    fun deliver(frame: i2_2) {
        if (analysis != null) analysis.analyze(frame) else frame.close()
    }

    class UseCaseAdapter(@JvmField val c: CameraInternal)

    class CameraInternal(@JvmField val Y: CameraControl)

    class CameraControl(private val torchState: MutableLiveData<Int>) {
        fun f(on: Boolean) {
            torchState.value = if (on) 1 else 0
        }
    }
}
