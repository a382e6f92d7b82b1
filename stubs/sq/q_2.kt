// Stands in for kotlinx.coroutines.flow.FlowKt.onCompletion (kotlinx-coroutines-core) under its
// shortened name sq.q_2(flow, action): the action is the merged (collector, cause, continuation)
// function the decompiled callers pass, run with the collector and the cause (null when the flow
// completed normally).
package sq

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
fun q_2(flow: Flow<*>, action: Function3<Any?, Any?, Any?, Any?>): Flow<Any?> =
    (flow as Flow<Any?>).onCompletion { cause ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(this, cause, continuation) }
    }
