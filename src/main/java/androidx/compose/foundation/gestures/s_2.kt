/*
 * Holds resume state for z_2.a: invokeSuspend saves the result in Y, sets the sign bit of the
 * label Z, and calls z_2.a again with itself.
 */
package androidx.compose.foundation.gestures

/** Continuation state for the suspending call z_2.a. */
class s_2(completion: wp.d_2?) : yp.c_2(completion) {
    @JvmField var X: kotlin.jvm.internal.g0_2? = null
    @JvmField var Y: Any? = null
    @JvmField var Z: Int = 0
    @JvmField var c: androidx.compose.ui.input.pointer.c_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        Y = result
        Z = Z or Int.MIN_VALUE
        return z_2.a(null, 0L, this)
    }
}
