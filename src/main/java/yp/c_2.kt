package yp

import pq.x_2

public abstract class c_2(
    completion: wp.d_2<Any?>?,
    private val _context: wp.i_2?
) : a_2(completion) {
    /**
     * Uses the context of [completion], if any.
     */
    public constructor(completion: wp.d_2<Any?>?) : this(completion, completion?.context)

    override val context: wp.i_2
        get() = _context!!

    @Transient
    private var intercepted: wp.d_2<Any?>? = null

    public fun intercepted(): wp.d_2<Any?> =
        intercepted
            ?: (context.C(wp.e_2.c)?.let { uq.h(it as x_2, this) } ?: this)
                .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // the interceptor must still be present in the context
            context.C(wp.e_2.c)!!
            val dispatched = intercepted as uq.h<*>
            val updater = uq.h.C0
            // busy-wait while the state still holds the marker value
            while (updater.get(dispatched) === uq.i_2.b) {
            }
            (updater.get(dispatched) as? pq.i_2)?.l()
        }

        this.intercepted = b_2.c
    }
}
