// Stands in for CameraX (androidx.camera:camera-lifecycle, not served): ProcessCameraProvider, which binds
// use cases to the one stand-in camera (LifecycleCamera) for as long as the lifecycle owner lives.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.u0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ProcessCameraProvider private constructor() {
    private var camera: LifecycleCamera? = null

    /** Binds [useCases] (the frame analysis among them gets the camera's frames) and returns the camera. */
    fun bindToLifecycle(owner: LifecycleOwner, vararg useCases: Any): LifecycleCamera {
        val bound = LifecycleCamera(useCases.filterIsInstance<u0_2>().firstOrNull())
        camera = bound
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) unbindAll()
        return bound
    }

    fun unbindAll() {
        camera = null
    }

    companion object {
        private val instance = ProcessCameraProvider()

        suspend fun awaitInstance(@Suppress("UNUSED_PARAMETER") context: Context): ProcessCameraProvider = instance
    }
}
