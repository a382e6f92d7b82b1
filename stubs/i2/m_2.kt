// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt (compose runtime-saveable),
// shortened to i2.m_2: c(inputs, saver, init, composer, changed, default) = rememberSaveable.
package i2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object m_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        inputs: Array<out Any?>,
        saver: Saver<Any, out Any>,
        init: () -> Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Any = composeValue(composer) { rememberSaveable(*inputs, saver = saver, init = init) }
}
