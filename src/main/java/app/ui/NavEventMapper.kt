/*
 * Converts a NavEventType to the NavEvent constant of the same name.
 */
package app.ui

import app.booking.model.NavEventType
import app.codes.NavEvent

fun NavEventType.toNavEvent() = when (this) {
    NavEventType.ENTRY -> NavEvent.ENTRY
    NavEventType.EXIT -> NavEvent.EXIT
}
