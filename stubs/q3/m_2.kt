// Stands in for androidx.compose.ui.semantics.SemanticsActions (ui 1.7.6), shortened to q3.m_2:
// b = OnClick.
package q3

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object m_2 {
    @JvmField
    val b: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick
}
