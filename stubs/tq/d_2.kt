// Stands in for kotlinx.coroutines.flow.internal.ChannelFlow (kotlinx-coroutines-core 1.8.1),
// shortened to tq.d_2; read only by Kotlin files.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package tq

typealias d_2 = kotlinx.coroutines.flow.internal.ChannelFlow<Any?>
