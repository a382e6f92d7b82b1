// Stands in for shortened names of animation 1.7.6 transitions: h.d(offset) = slideIn, h.e(offset) =
// slideOut (default spec), the offset function taking the size boxed as g4.r_2 and giving an
// IntOffset; i_2 = EnterTransition, j_2 = ExitTransition.
package androidx.compose.animation

import androidx.compose.ui.unit.IntOffset

object h {
    @JvmStatic
    fun d(initialOffset: Function1<Any?, Any?>): EnterTransition =
        slideIn { size -> initialOffset.invoke(g4.r_2.of(size)) as IntOffset }

    @JvmStatic
    fun e(targetOffset: Function1<Any?, Any?>): ExitTransition =
        slideOut { size -> targetOffset.invoke(g4.r_2.of(size)) as IntOffset }
}

typealias i_2 = EnterTransition

typealias j_2 = ExitTransition
