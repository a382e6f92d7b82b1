// Stands in for the shortened name of androidx.compose.ui.focus.FocusChangedModifierKt (ui 1.7.6):
// b(modifier, onFocusChanged) = onFocusChanged.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Any?): Modifier = modifier.onFocusChanged { onFocusChanged(it) }
}
