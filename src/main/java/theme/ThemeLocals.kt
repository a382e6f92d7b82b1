package theme

import androidx.compose.ui.text.TextStyle
import app.font.LocalTypography
import app.font.provideTypography

/** The theme's composition locals, read by lowered screens: app.font's locals under one object. */
object ThemeLocals {
    val localColors = LocalTypography

    fun localTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)
}

/** The same locals under the name other screens use. */
typealias AppThemeLocals = ThemeLocals
