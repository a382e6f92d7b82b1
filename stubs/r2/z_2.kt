// Stands in for the shortened name of androidx.compose.ui.graphics.Color (ui-graphics 1.7.6).
// Lowered code passes colours as their raw Long value: z_2(value) boxes, a unboxes, b = copy(alpha),
// c = Black, d = White (as raw values), g = Transparent.
package r2

import androidx.compose.ui.graphics.Color

typealias z_2 = Color

/** box-impl: the colour whose raw value is value */
fun z_2(value: Long): Color = Color(value.toULong())

/** the raw value */
val Color.a: Long
    get() = value.toLong()

/** copy(alpha) on a raw value */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Black as a raw value */
val Color.Companion.c: Long
    get() = Black.value.toLong()

/** Color.White as a raw value */
val Color.Companion.d: Long
    get() = White.value.toLong()

/** Color.Transparent */
val Color.Companion.g: Color
    get() = Transparent
