/*
 * Runs one of two suspending bodies chosen by X. Kind 0 passes 0, Z and 0 with the spec to z_2.b,
 * using a kind 0 s1_2 frame callback that feeds per-call changes to the u1_2 receiver. Kind 1
 * picks a starting interaction from the animatable's current level and calls q0_2.a toward Z with
 * the target interaction. invoke starts a fresh copy from create, and Y marks the single
 * suspension point.
 */
package androidx.compose.foundation.gestures

import app.core.w7_2

/** Suspend lambda; [X] selects which body runs and [Y] is the resume label. */
class t1_2 : yp.j_2, Function2<Any?, Any?, Any?> {
    @JvmField var Y: Int = 0
    @JvmField val X: Int
    @JvmField val Z: Float
    @JvmField val A0: Any?
    @JvmField val B0: Any?
    @JvmField var z0: Any? = null

    /**
     * z0 stays null here until create stores the invoke receiver in it.
     */
    constructor(
        target: Float,
        spec: androidx.compose.animation.core.n_2,
        lastValue: kotlin.jvm.internal.Ref.FloatRef,
        completion: wp.d_2?,
    ) : super(2, completion) {
        X = 0
        Z = target
        A0 = spec
        B0 = lastValue
    }

    constructor(
        animatable: androidx.compose.animation.core.e_2,
        elevation: androidx.compose.material.c0_2,
        target: Float,
        interaction: h1.h,
        completion: wp.d_2?,
    ) : super(2, completion) {
        X = 1
        z0 = animatable
        A0 = elevation
        Z = target
        B0 = interaction
    }

    /**
     * Kind 0 keeps the receiver in the copy's z0. Kind 1 ignores value and copies z0 from this,
     * since z0 already holds the animatable.
     */
    override fun create(value: Any?, completion: wp.d_2): wp.d_2 {
        when (X) {
            0 -> {
                val spec = A0 as androidx.compose.animation.core.n_2
                val lastValue = B0 as kotlin.jvm.internal.Ref.FloatRef
                val lambda = t1_2(Z, spec, lastValue, completion)
                lambda.z0 = value
                return lambda
            }
            else -> {
                val animatable = this.z0 as androidx.compose.animation.core.e_2
                val elevation = A0 as androidx.compose.material.c0_2
                val interaction = B0 as h1.h
                return t1_2(animatable, elevation, Z, interaction, completion)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (X) {
            0 -> return (create(p1 as u1_2, p2 as wp.d_2) as t1_2).invokeSuspend(Unit)
            else -> return (create(p1 as pq.b0_2, p2 as wp.d_2) as t1_2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (X) {
            0 -> {
                val suspended = xp.a_2.COROUTINE_SUSPENDED
                val label = Y
                // Labels other than 0 and 1 throw. A resume at label 1 only checks the result and
                // returns Unit.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7_2.b(result)
                } else {
                    w7_2.b(result)
                    val scope = this.z0 as u1_2
                    val spec = A0 as androidx.compose.animation.core.n_2
                    val lastValue = B0 as kotlin.jvm.internal.Ref.FloatRef
                    val onFrame = s1_2(0, lastValue, scope)
                    Y = 1
                    if (androidx.compose.animation.core.z_2.b(0.0f, Z, 0.0f, spec, onFrame, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val animatable = this.z0 as androidx.compose.animation.core.e_2
                val elevation = A0 as androidx.compose.material.c0_2
                val suspended = xp.a_2.COROUTINE_SUSPENDED
                val label = Y
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7_2.b(result)
                } else {
                    w7_2.b(result)
                    // The current value's c is compared with elevation's b, d and e in that order.
                    // The first match sets from to an h1.m_2, h1.f_2 or h1.d_2; if none match,
                    // from stays null.
                    val current = (animatable.e.getValue() as g4.h).c
                    val atFirstLevel = g4.h.a(current, elevation.b)
                    var from: h1.h? = null
                    if (atFirstLevel) {
                        from = h1.m_2(0L, null)
                    } else if (g4.h.a(current, elevation.d)) {
                        from = h1.f_2()
                    } else if (g4.h.a(current, elevation.e)) {
                        from = h1.d_2()
                    }
                    val to = B0 as h1.h
                    // Y is set before the call, so a resume after suspension takes the label 1
                    // branch.
                    Y = 1
                    if (androidx.compose.material.q0_2.a(animatable, Z, from, to, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
