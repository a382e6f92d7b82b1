package app.ui.textfield

import androidx.compose.ui.graphics.Color

/** Colours of an outlined button's content: its text and icon, plain or selected. */
class OutlinedColors(
    val contentColor: Color,
    val selectedContentColor: Color,
)
