package app.font

import androidx.compose.ui.text.font.FontFamily

/** The app's font family, under the name AppTypography uses: the Geist family [GeistFonts] builds. */
val AppFontFamily: FontFamily get() = GeistFonts.GEIST_FONTS.family
