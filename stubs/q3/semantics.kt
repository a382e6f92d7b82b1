// Stands in for shortened names of androidx.compose.ui.semantics (ui 1.7.6): n_2 =
// SemanticsPropertyReceiver, w_2.r = SemanticsProperties.TraversalIndex, z_2.d = contentDescription
// setter, m_2.b = SemanticsActions.OnClick, a_2(label, action) = AccessibilityAction (the action a
// lowered lambda whose result is the Boolean it reports).
package q3

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias n_2 = SemanticsPropertyReceiver

object w_2 {
    @JvmField
    val r: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex
}

object z_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}

object m_2 {
    @JvmField
    val b: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick
}

fun a_2(label: String?, action: Any?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label, (action as Function0<*>?)?.let { { it.invoke() as Boolean } })
