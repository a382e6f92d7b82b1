package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * R8-merged lambda class: the focus-changed callback of the app text field. It keeps the focus state
 * and calls onFocused when the field gains focus and onUnfocused when it loses it.
 */
class t1_2(
    private val onFocused: Function0<*>?,
    private val onUnfocused: Function0<*>?,
    private val focusState: MutableState<Any?>
) : gq.l_2<FocusState, Unit> {
    override fun invoke(state: FocusState) {
        val wasFocused = focusState.value == true
        if (state.isFocused && !wasFocused) {
            onFocused?.invoke()
        } else if (!state.isFocused && wasFocused) {
            onUnfocused?.invoke()
        }
        focusState.value = state.isFocused
    }
}
