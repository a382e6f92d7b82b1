/*
 * Runs three suspending stages on one velocity through the u2_2 connection. Dispatcher f's c
 * receives the full velocity, then connection.b receives what d leaves of it, then dispatcher a
 * receives what b left along with b's amount. Z keeps the starting velocity across suspensions, X
 * holds the value the next stage needs, and Y tells a resume which stage finished.
 */
package androidx.compose.foundation.gestures

import app.core.w7_2

/** Suspend lambda running the three fling steps; [Y] is the resume label. */
class t2_2(
    @JvmField val z0: u2_2,
    completion: wp.d_2?,
) : yp.j_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var X: Long = 0L
    @JvmField var Y: Int = 0
    @JvmField var Z: Long = 0L

    /**
     * The velocity arrives boxed in g4.z_2 and is unwrapped into Z before the body runs.
     */
    override fun create(value: Any?, completion: wp.d_2): wp.d_2 {
        val lambda = t2_2(z0, completion)
        lambda.Z = (value as g4.z_2).a
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val velocity = (p1 as g4.z_2).a
        val completion = p2 as wp.d_2
        return (create(g4.z_2(velocity), completion) as t2_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xp.a_2.COROUTINE_SUSPENDED
        val label = Y
        val connection = this.z0
        var consumed: Long
        var available: Long
        var remaining: Long
        var outcome: Any? = result
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 3 resumes after dispatcher.a; X then holds the amount b returned.
                    consumed = X
                    available = Z
                    w7_2.b(outcome)
                    return g4.z_2(g4.z_2.d(available, g4.z_2.d(consumed, (outcome as g4.z_2).a)))
                }
                // Label 2 resumes after connection.b; X holds the value derived from the first
                // stage.
                remaining = X
                available = Z
                w7_2.b(outcome)
                consumed = (outcome as g4.z_2).a
                val dispatcher = connection.f
                val left = g4.z_2.d(remaining, consumed)
                Z = available
                // X is overwritten with consumed, so the remaining value lives on only inside
                // left.
                X = consumed
                Y = 3
                outcome = dispatcher.a(left, consumed, this)
                if (outcome == suspended) {
                    return suspended
                }
                return g4.z_2(g4.z_2.d(available, g4.z_2.d(consumed, (outcome as g4.z_2).a)))
            }
            available = Z
            w7_2.b(outcome)
        } else {
            w7_2.b(outcome)
            available = Z
            val dispatcher = connection.f
            Z = available
            Y = 1
            outcome = dispatcher.c(available, this)
            if (outcome == suspended) {
                return suspended
            }
        }
        // remaining is d of the start velocity and c's result, stored in X before b may suspend.
        remaining = g4.z_2.d(available, (outcome as g4.z_2).a)
        Z = available
        X = remaining
        Y = 2
        outcome = connection.b(remaining, this)
        if (outcome == suspended) {
            return suspended
        }
        consumed = (outcome as g4.z_2).a
        val dispatcher = connection.f
        val left = g4.z_2.d(remaining, consumed)
        Z = available
        X = consumed
        Y = 3
        outcome = dispatcher.a(left, consumed, this)
        if (outcome == suspended) {
            return suspended
        }
        // The result nests d calls over the start, b's amount and a's result.
        return g4.z_2(g4.z_2.d(available, g4.z_2.d(consumed, (outcome as g4.z_2).a)))
    }
}
