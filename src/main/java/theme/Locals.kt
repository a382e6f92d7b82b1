package theme

import androidx.compose.ui.text.TextStyle
import app.font.LocalTypography

/** app.font's colour local and typography locals under the names screens in this package read. */
val LocalTicketColors = LocalTypography

val LocalColors = LocalTypography

val LocalThemeColors = LocalTypography

fun localTypography(localTextStyle: TextStyle) = app.font.provideTypography(localTextStyle)

fun provideTypography(localTextStyle: TextStyle) = app.font.provideTypography(localTextStyle)

fun localThemeTypography(localTextStyle: TextStyle) = app.font.provideTypography(localTextStyle)
