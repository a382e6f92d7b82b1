package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jalverex.feverpartners.R

/** The app's font family: Geist regular and bold, as in [GeistFonts]. */
val AppFontFamily: FontFamily = FontFamily(
    Font(R.font.geist_bold, FontWeight.Bold),
    Font(R.font.geist_regular, FontWeight.Normal),
)
