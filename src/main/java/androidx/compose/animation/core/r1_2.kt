/*
 * Holds six public mutable fields. invokeSuspend stores result in z0, sets A0's sign bit and calls
 * z_2.c with nulls, 0L and this object.
 */
package androidx.compose.animation.core

class r1_2(completion: wp.d_2) : yp.c_2(completion) {
    @JvmField
    var A0: Int = 0
    @JvmField
    var X: j_2? = null
    @JvmField
    var Y: gq.l_2? = null
    @JvmField
    var Z: kotlin.jvm.internal.h0_2? = null
    @JvmField
    var c: p_2? = null
    @JvmField
    var z0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.z0 = result
        A0 = A0 or Int.MIN_VALUE
        return z_2.c(null, null, 0L, null, this)
    }
}
