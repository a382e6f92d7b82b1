// Stands in for compose ui's KeyEvent.type (KeyEvent_androidKt.getType), shortened to app.keyinput.KeyEventHelper.
package app.keyinput

import androidx.compose.ui.input.key.type

object KeyEventHelper {
    fun typeOf(event: android.view.KeyEvent): KeyEventType = KeyEventWrapper(event).type
}
