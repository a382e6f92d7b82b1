// Stands in for compose ui-graphics' Rect.toAndroidRect(), shortened to app.geometry.RectConverter.
package app.geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object RectConverter {
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
