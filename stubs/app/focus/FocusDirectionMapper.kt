// Stands in for compose ui's focus interop helpers (FocusInteropUtils.android: toAndroidFocusDirection,
// requestInteropFocus), shortened to app.focus.FocusDirectionMapper; hands on to the served functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

object FocusDirectionMapper {
    fun toAndroidDirection(direction: FocusDirection): Int? = direction.toAndroidFocusDirection()

    fun requestFocus(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
