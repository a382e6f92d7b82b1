// Stands in for CameraX (androidx.camera:camera-core, not served): the bound camera's information
// (CameraInfoInternal), shortened to androidx.camera.core.impl.e_2: e() = the torch state
// (0 = off, 1 = on).
package androidx.camera.core.impl

import androidx.lifecycle.LiveData

class e_2(private val torchState: LiveData<Int>) {
    fun e(): LiveData<Int> = torchState
}
