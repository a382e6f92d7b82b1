// Stands in for kotlinx.coroutines.channels.ProducerCoroutine (kotlinx-coroutines-core, internal)
// under its shortened name, read only by Kotlin files through the ProducerScope it implements.
package rq

typealias i_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
