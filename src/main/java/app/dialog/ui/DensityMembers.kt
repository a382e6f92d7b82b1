package app.dialog.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density.roundToPx as ActionButtonContent calls it, with the Dp as an argument. */
internal fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
