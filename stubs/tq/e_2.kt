// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowOperator (kotlinx-coroutines-core 1.8.1),
// shortened to tq.e_2; read only by Kotlin files.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tq

internal typealias e_2 = kotlinx.coroutines.flow.internal.ChannelFlowOperator<Any?, Any?>
