package palette

import androidx.compose.ui.graphics.Color

/**
 * A set of four colors.
 */
class ColorSet(
    val primary: Color,
    val secondary: Color,
    val surface: Color,
    val onSurface: Color,
)
