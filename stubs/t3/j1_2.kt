// Stands in for the shortened name of androidx.compose.ui.text.TextStyle (ui-text 1.7.6):
// j1_2(color) = TextStyle(color = color); c() = color and e(other) = merge(other), colours as raw
// values (extensions: a lowered caller imports them).
package t3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

typealias j1_2 = TextStyle

/** TextStyle(color = color) */
fun j1_2(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))

/** color, as a raw value */
fun TextStyle.c(): Long = color.value.toLong()

/** merge(other) */
fun TextStyle.e(other: TextStyle?): TextStyle = merge(other)
