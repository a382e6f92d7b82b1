// Stands in for shortened kotlinx.coroutines (1.8.1) members the merged suspend lambdas of this package
// call with their own continuation: Flow.c = collect, FlowCollector sq.h.b = emit, ChannelFlow tq.d_2.d
// = collectTo (through the served collectToFun), ChannelFlowOperator tq.e_2.h = the protected flowCollect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines2

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/** Flow: c(collector, continuation) = collect */
internal fun <T> Flow<T>.c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** FlowCollector sq.h: b(value, continuation) = emit, for callers whose continuation is no wp.d_2 */
internal fun sq.h.b(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** ChannelFlow: d(scope, continuation) = collectTo(scope) */
@Suppress("UNCHECKED_CAST")
internal fun <T> ChannelFlow<T>.d(scope: ProducerScope<T>, continuation: Continuation<Any?>): Any? =
    (collectToFun as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

/** ChannelFlowOperator: h(collector, continuation) = flowCollect(collector) */
internal fun <S, T> ChannelFlowOperator<S, T>.h(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    try {
        ChannelFlowOperator::class.java
            .getDeclaredMethod("flowCollect", FlowCollector::class.java, Continuation::class.java)
            .apply { isAccessible = true }
            .invoke(this, collector, continuation)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
