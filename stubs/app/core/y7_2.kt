// Stands in for kotlinx.coroutines.flow.FlowKt (kotlinx-coroutines-core), shortened to app.core.y7_2:
// g = first(), c = collect(collector). The decompiled callers pass their own
// lambda and collector classes, so the arguments are taken as they come and handed on.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
object y7_2 {
    suspend fun g(flow: Flow<*>): Any? = flow.first()

    suspend fun c(flow: Flow<*>, collector: Any) = (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
}
