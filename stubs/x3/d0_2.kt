// Stands in for the shortened name of androidx.compose.ui.text.font.FontStyle's constants (ui-text
// 1.7.6) as raw values: c = Italic.
package x3

import androidx.compose.ui.text.font.FontStyle

object d0_2 {
    @JvmField
    val c: Int = FontStyle.Italic.value
}
