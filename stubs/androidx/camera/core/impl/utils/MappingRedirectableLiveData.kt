// Stands in for androidx.camera.core.impl.utils.LiveDataUtil.MappingRedirectableLiveData (CameraX
// camera-core, not served): a MediatorLiveData that shows its source's values through a mapping.
// a(data, source) = the source added with its values mapped in; c(data, value) = the mapped value set.
package androidx.camera.core.impl.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MappingRedirectableLiveData<I, O>(private val mapping: (I) -> O) : MediatorLiveData<O>() {

    companion object {
        @JvmStatic
        fun a(data: MappingRedirectableLiveData<*, *>, source: LiveData<*>) {
            data.addSource(source) { value -> c(data, value) }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(data: MappingRedirectableLiveData<*, *>, value: Any?) {
            val typed = data as MappingRedirectableLiveData<Any?, Any?>
            typed.value = typed.mapping(value)
        }
    }
}
