// Stands in for kotlinx.coroutines.channels types (kotlinx-coroutines-core) under shortened names read
// only by Kotlin files: u_2 = SendChannel, b_2 = the buffered Channel, r_2 = ProducerScope.
package rq

typealias u_2 = kotlinx.coroutines.channels.SendChannel<Any?>
typealias b_2 = kotlinx.coroutines.channels.Channel<Any?>
typealias r_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
