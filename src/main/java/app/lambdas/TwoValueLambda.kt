package app.lambdas

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * A Saver built from two lambdas (kind 7): first saves a value in a SaverScope, second restores it
 * from what was saved.
 */
class TwoValueLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Saver<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any): Any? =
        (first as (SaverScope, Any) -> Any?).invoke(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (second as (Any) -> Any?).invoke(value)
}
