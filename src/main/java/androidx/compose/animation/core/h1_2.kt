/*
 * Advances each animation in state.k by the scaled time since the last frame and flags it. It then
 * calls l() on state.e when present and compacts the list, dropping flagged entries.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Lambda

class h1_2(@JvmField val c: g1_2) : Lambda<Any?>(1), gq.l_2 {
    override fun invoke(frameTime: Any?): Any? {
        val frameTimeNanos = (frameTime as Number).toLong()
        val state = this.c
        // state.j keeps the previous frame time. For example, frames at 1000 and 1016 ns give an
        // elapsed time of 16.
        val elapsed = frameTimeNanos - state.j
        state.j = frameTimeNanos
        // The delta is divided by the duration scale (state.n), as the play time runs scaled.
        val scaledElapsed = iq.c_2.c(elapsed.toDouble() / state.n)
        val animations = state.k
        if (animations.e()) {
            val content = animations.a
            val size = animations.b
            var removed = 0
            for (index in 0 until size) {
                val animation = content[index] as g1_2.b_2
                val playTime = animation.a + scaledElapsed
                animation.a = playTime
                if (playTime >= 0L) {
                    animation.c = 1.0f
                } else {
                    val start = animation.d.a(0)
                    val fraction = playTime.toFloat() / 0L
                    animation.c = fraction * 1.0f + (1 - fraction) * start
                }
                animation.b = true
            }
            val transition = state.e
            if (transition != null) {
                transition.l()
            }
            // Compact the vector, dropping finished animations
            val newSize = animations.b
            val items = animations.a
            val range = mq.j_2.f(0, newSize)
            var position = range.c
            val last = range.X
            if (position <= last) {
                while (true) {
                    // Each item shifts down by the count removed so far, so an item with b set is
                    // overwritten by the next one.
                    items[position - removed] = items[position]
                    if ((items[position] as g1_2.b_2).b) {
                        removed++
                    }
                    if (position == last) {
                        break
                    }
                    position++
                }
            }
            // tp.v_2.l is called on the vacated tail from newSize - removed to newSize, and the
            // size then shrinks by removed.
            tp.v_2.l(items, newSize - removed, newSize)
            animations.b -= removed
        }
        return sp.u_2.a
    }
}
