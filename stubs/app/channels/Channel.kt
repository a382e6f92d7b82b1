// Stands in for kotlinx.coroutines.channels.Channel (kotlinx-coroutines-core), shortened to
// app.channels.Channel: a Channel under that name, for the Java frame that keeps one (CameraBindContinuation).
package app.channels

interface Channel<E> : kotlinx.coroutines.channels.Channel<E>

/** A rendezvous-less channel of [capacity] under the shortened name. */
fun <E> Channel(capacity: Int): Channel<E> =
    object : Channel<E>, kotlinx.coroutines.channels.Channel<E> by kotlinx.coroutines.channels.Channel(capacity) {}
