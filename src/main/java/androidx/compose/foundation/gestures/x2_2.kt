/*
 * Coroutine body that calls c() on the captured p1_2 and finishes with Unit once that call
 * completes. Y records progress: 0 before the call and 1 after it, so a resumption goes straight
 * to branch 1.
 */
package androidx.compose.foundation.gestures

import app.core.w7_2

/** Suspend lambda that awaits [Z]'s c(). */
class x2_2(
    @JvmField val Z: p1_2,
    completion: wp.d_2<Any?>?,
    @JvmField val X: Int,
) : yp.j_2(2, completion), gq.p_2<Any?, Any?, Any?> {
    @JvmField
    var Y: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        val cs = xp.a_2.COROUTINE_SUSPENDED
        when (Y) {
            0 -> {
                w7_2.b(o)
                this.Y = 1
                // Y is set to 1 before the call so that, if c() suspends, the later resume lands
                // in branch 1.
                if (Z.c(this) === cs) {
                    return cs
                }
            }

            1 -> {
                w7_2.b(o)
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return sp.u_2.a
    }

    override fun create(
        obj: Any?,
        completion: wp.d_2<*>,
    ): wp.d_2<sp.u_2> = when (X) {
        // X equal to 0 copies as 0, and any other X copies as 1.
        0 -> {
            x2_2(Z, completion as wp.d_2<Any?>, 0)
        }

        else -> {
            x2_2(Z, completion as wp.d_2<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as pq.b0_2, p2 as wp.d_2<*>) as x2_2).invokeSuspend(sp.u_2.a)
}
