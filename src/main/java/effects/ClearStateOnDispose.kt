package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** The dispose half of an effect (SwitchLambda 13): when the effect leaves, the state is cleared. */
class ClearStateOnDispose(private val state: MutableState<*>) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        (state as MutableState<Any?>).value = null
    }
}
