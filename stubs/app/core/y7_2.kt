// Stands in for kotlinx.coroutines.flow.FlowKt (kotlinx-coroutines-core), shortened to app.core.y7_2:
// f = first(predicate), g = first(), c = collect(collector).
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

object y7_2 {
    suspend fun <T> f(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    suspend fun <T> g(flow: Flow<T>): T = flow.first()

    suspend fun <T> c(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}
