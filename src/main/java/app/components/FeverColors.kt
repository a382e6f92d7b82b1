package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.font.LocalTypography
import app.ui.textfield.FeverColors

/** The colours in effect, for buttons that take their colours as a parameter. */
@Composable
@ReadOnlyComposable
fun defaultFeverColors(): FeverColors = LocalTypography.current
