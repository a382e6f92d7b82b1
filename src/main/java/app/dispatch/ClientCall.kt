package app.dispatch

import androidx.compose.runtime.MutableState

/**
 * Click callbacks that share one class; kind 17 is a menu item's click: it runs the item's action
 * and closes the menu (its expanded state becomes false).
 */
class ClientCall(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val menuState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onClick()
        (menuState as MutableState<Boolean>).value = false
    }
}
