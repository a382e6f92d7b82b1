package androidx.compose.foundation.gestures

/** Lambda that always returns true. */
class w_2(arity: Int) : kotlin.jvm.internal.o_2(arity), gq.a_2<Any?> {
    override fun invoke(): Any? = true

    /**
     * A shared zero-arity instance, so callers need not allocate one.
     */
    companion object {
        @JvmField
        val c = w_2(0)
    }
}
