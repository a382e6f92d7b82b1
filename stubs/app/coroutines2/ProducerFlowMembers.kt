// Stands in for the shortened kotlinx.coroutines members (kotlinx-coroutines-core) the merged suspend
// lambdas of this package call with their own continuation: FlowKt (app.core.y7_2) c(flow, collector)
// = collect, ProducerCoroutine Z = its channel and SendChannel b(value) = send.
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** FlowKt: c(flow, collector, continuation) = flow.collect(collector) */
@Suppress("UNCHECKED_CAST")
internal fun app.core.y7_2.c(flow: Flow<*>, collector: Any, continuation: Continuation<Any?>): Any? =
    suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)

/** ProducerCoroutine: Z = the channel it sends to */
internal val ProducerScope<Any?>.Z: SendChannel<Any?> get() = channel

/** SendChannel: b(value, continuation) = send */
internal fun SendChannel<Any?>.b(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { send(value) }.startCoroutineUninterceptedOrReturn(continuation)
