// Stands in for kotlinx.coroutines.flow.FlowKt.catch (kotlinx-coroutines-core) under its shortened
// name sq.s_2(flow, action): the action is the merged (collector, cause, continuation) function the
// decompiled callers pass, run with the catching collector and the failure.
package sq

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
fun s_2(flow: Flow<*>, action: Function3<Any?, Any?, Any?, Any?>): Flow<Any?> =
    (flow as Flow<Any?>).catch { cause ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(this, cause, continuation) }
    }
