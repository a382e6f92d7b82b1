package palette

import androidx.compose.ui.graphics.Color

/**
 * A palette built from pairs of colors; only some of the colors are kept.
 */
class ExtendedPalette(
    primaryContainer: Color,
    val primary: Color,
    secondaryContainer: Color,
    val secondary: Color,
    tertiaryContainer: Color,
    val tertiary: Color,
    surfaceContainer: Color,
    val surface: Color,
    errorContainer: Color,
    val error: Color,
    neutralContainer: Color,
    neutral: Color,
    successContainer: Color,
    val success: Color,
    warningContainer: Color,
    val warning: Color,
    infoContainer: Color,
    val info: Color,
)
