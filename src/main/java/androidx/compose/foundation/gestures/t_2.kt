package androidx.compose.foundation.gestures

/** Continuation state for the suspending call z_2.b. */
class t_2(completion: wp.d_2?) : yp.c_2(completion) {
    @JvmField var X: kotlin.jvm.internal.h0_2? = null
    @JvmField var Y: kotlin.jvm.internal.d0_2? = null
    @JvmField var Z: Any? = null
    @JvmField var c: androidx.compose.ui.input.pointer.x_2? = null
    @JvmField var z0: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        Z = result
        // The sign bit marks a resume, so z_2.b restores its arguments from these fields. The null
        // and 0L are then not used.
        z0 = z0 or Int.MIN_VALUE
        return z_2.b(null, 0L, this)
    }
}
