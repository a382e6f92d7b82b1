package app.theme

import androidx.compose.ui.text.TextStyle
import app.font.LocalTypography
import app.font.provideTypography

/** app.font's colour local and typography local under the names screens read from this package. */
val LocalTicketColors = LocalTypography

fun localFeverTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)
