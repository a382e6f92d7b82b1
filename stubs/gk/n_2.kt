// Stands in for the shortened name of androidx.compose.ui.draw.ClipKt (ui 1.7.6): a = clip(shape).
package gk

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object n_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
