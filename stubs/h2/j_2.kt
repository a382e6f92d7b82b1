// Stands in for the shortened name of androidx.compose.runtime.CompositionImpl.RememberEventDispatcher
// (compose runtime, private to CompositionImpl there, so lowered code cannot reach the served one):
// the RememberManager lowered slot-removal code records into: h = the nodes being released (made on
// first use), f = the objects leaving the composition (b = add), d = forgetting a remembered holder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package h2

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder

abstract class j_2 : RememberManager {
    @JvmField
    var h: MutableScatterSet<Any>? = null

    @JvmField
    val f: Leaving = Leaving()

    abstract fun d(holder: RememberObserverHolder)

    /** the objects leaving the composition, in order */
    class Leaving {
        @JvmField
        val items: MutableList<Any> = ArrayList()

        fun b(instance: Any) {
            items.add(instance)
        }
    }
}
