package app.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A border of the given width and colour following shape. */
fun Modifier.outlined(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)
