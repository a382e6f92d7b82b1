// Stands in for the shortened name of androidx.compose.runtime.internal.ComposableLambdaImpl
// (compose runtime 1.7.6): d_2(key, tracked, block) is a real composable lambda whose block is the
// lowered body, called with the composer wrapped as androidx.compose.runtime.q_2.
package h2

import androidx.compose.runtime.LoweredAccess
import androidx.compose.runtime.internal.ComposableLambda

open class d_2 private constructor(@JvmField val impl: ComposableLambda) : ComposableLambda by impl {

    constructor(key: Int, tracked: Boolean, block: Any?) :
        this(androidx.compose.runtime.LoweredAccess.newComposableLambda(key, tracked, LoweredLambda.of(block)))

    /** ComposableLambdaImpl.update(block) */
    fun update(block: Any?) {
        LoweredAccess.updateComposableLambda(impl, LoweredLambda.of(block))
    }

    final override fun equals(other: Any?): Boolean = other === this || (other is d_2 && other.impl === impl)

    final override fun hashCode(): Int = impl.hashCode()
}
