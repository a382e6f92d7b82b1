// Stands in for androidx.compose.material.Divider (material 1.7.6) as lowered callers call it under
// the name app.ui.ColoredBox: (modifier, color, thickness, startIndent, composer, changed).
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
fun ColoredBox(modifier: Modifier, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int) =
    callComposable(composer) { Separator(modifier, color, thickness, startIndent) }
