// Stands in for the shortened name of androidx.compose.ui.draw.AlphaKt (ui 1.7.6): a = alpha.
package gk

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
