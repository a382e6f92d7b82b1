// Stands in for androidx.compose.ui.semantics.AccessibilityAction (ui 1.7.6), shortened to q3.a_2:
// a_2(label, action) with a lowered action (a Function0 that answers whether it was handled).
package q3

import androidx.compose.ui.semantics.AccessibilityAction

@Suppress("UNCHECKED_CAST")
object a_2 {
    operator fun invoke(label: String?, action: Any): AccessibilityAction<() -> Boolean> =
        AccessibilityAction(label) { (action as () -> Any?).invoke() as Boolean }
}
