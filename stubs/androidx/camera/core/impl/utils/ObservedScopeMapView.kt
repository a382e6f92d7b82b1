// Stands in for androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap (compose
// runtime 1.7.6, private there) as the snapshot observer's read observer (DispatchFunction 14) reads
// it: the scope being observed, its token and reads, the reads of every scope, and recordRead. The
// members are private to the library class, so read through reflection on the wrapped map.
package androidx.camera.core.impl.utils

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.loweredField
import androidx.compose.runtime.loweredSetField

class ObservedScopeMapView(private val map: Any) {

    val currentScope: Any?
        get() = map.loweredField("currentScope")

    val currentToken: Int
        get() = map.loweredField("currentToken")

    var currentScopeReads: MutableObjectIntMap<Any>?
        get() = map.loweredField("currentScopeReads")
        set(value) = map.loweredSetField("currentScopeReads", value)

    val scopeToValues: MutableScatterMap<Any, MutableObjectIntMap<Any>>
        get() = map.loweredField("scopeToValues")

    /** recordRead(value, token, scope, reads): the private overload the public recordRead(value) calls */
    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
        map.javaClass
            .getDeclaredMethod(
                "recordRead",
                Any::class.java,
                Int::class.javaPrimitiveType,
                Any::class.java,
                MutableObjectIntMap::class.java,
            )
            .apply { isAccessible = true }
            .invoke(map, value, token, scope, reads)
    }
}
