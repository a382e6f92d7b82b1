package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * Suspends until a matching event arrives, skipping all others, and returns that event's first
 * change without consuming it.
 */
suspend fun AwaitPointerEventScope.awaitFirstPointerUp(): PointerInputChange {
    while (true) {
        val event: PointerEvent = awaitPointerEvent()
        // Accept only a secondary-button event in which every change has just gone down unconsumed
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) return event.changes[0]
    }
}
