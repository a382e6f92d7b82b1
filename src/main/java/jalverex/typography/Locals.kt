package jalverex.typography

import androidx.compose.ui.text.TextStyle

/** app.font's colour local and typography local under the names screens read from this package. */
val LocalTypography = app.font.LocalTypography

fun provideTypography(localTextStyle: TextStyle) = app.font.provideTypography(localTextStyle)
