// Stands in for the shortened R8-merged collector class androidx.compose.material3.f4_2. Kind 5 (the one
// built here) is the interaction collector RippleNode.onAttach starts (material-ripple 1.7.6): f4_2(5, node,
// scope) hands each interaction on to the served collector of that node and scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.material.ripple.RippleNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class f4_2(private val kind: Int, private val a: Any?, private val b: Any?) : FlowCollector<Any?> {

    private val collector: FlowCollector<Any?> by lazy {
        Class.forName("androidx.compose.material.ripple.RippleNode\$onAttach\$1\$1")
            .getDeclaredConstructor(RippleNode::class.java, CoroutineScope::class.java)
            .apply { isAccessible = true }
            .newInstance(a as RippleNode, b as CoroutineScope) as FlowCollector<Any?>
    }

    override suspend fun emit(value: Any?) = collector.emit(value)
}
