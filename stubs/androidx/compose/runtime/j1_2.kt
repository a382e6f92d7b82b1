// Stands in for the frame callback that compose runtime's withFrameMillis hands to withFrameNanos
// (runtime 1.7.6, MonotonicFrameClockKt), shortened to androidx.compose.runtime.j1_2: it gives
// onFrame the frame time in milliseconds.
package androidx.compose.runtime

class j1_2(private val onFrame: Function1<Long, Any?>) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1_000_000L)
}
