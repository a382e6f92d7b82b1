// Stands in for androidx.compose.material.Divider (material 1.7.6) under the name app.ui.Separator,
// the Dp arguments as plain floats: Separator(modifier, color, thickness, startIndent).
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun Separator(modifier: Modifier, color: Color, thickness: Float, startIndent: Float) =
    Divider(modifier, color, Dp(thickness), Dp(startIndent))
