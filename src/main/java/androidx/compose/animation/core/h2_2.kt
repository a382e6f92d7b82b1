/*
 * Ignores its argument and builds a g2_2 from the transition and deferred animation.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Lambda

class h2_2(
    @JvmField val c: Transition<*>,
    @JvmField val X: Transition<*>.DeferredAnimation<*, *>
) : Lambda<Any?>(1), gq.l_2 {
    override fun invoke(scope: Any?): Any? {
        return g2_2(c, X)
    }
}
