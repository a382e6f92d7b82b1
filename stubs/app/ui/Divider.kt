// Stands in for androidx.compose.material.Divider (material 1.7.6) under the name app.ui.Divider:
// Divider(modifier, color, thickness, startIndent); a zero thickness stands for the default.
package app.ui

import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Divider(modifier: Modifier, color: Color, thickness: Dp, startIndent: Dp) =
    MaterialDivider(modifier, color, if (thickness == 0.dp) 1.dp else thickness, startIndent)
