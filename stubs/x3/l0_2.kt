// Stands in for the shortened name of androidx.compose.ui.text.font.FontWeight (ui-text 1.7.6) as its
// companion's weights are read: B0 = Normal, D0 = SemiBold, E0 = Bold (static fields for Java callers).
package x3

import androidx.compose.ui.text.font.FontWeight

object l0_2 {
    @JvmField
    val B0: FontWeight = FontWeight.Normal

    @JvmField
    val D0: FontWeight = FontWeight.SemiBold

    @JvmField
    val E0: FontWeight = FontWeight.Bold
}
