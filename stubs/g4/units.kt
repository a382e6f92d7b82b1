// Stands in for shortened names of ui-unit 1.7.6: h = Dp (c = value, X = Dp.Companion, Y = Infinity
// as a raw Float, a = equality of raw values), g_2 = Dp.Companion, b_2 = Constraints (d =
// hasBoundedWidth, h = maxWidth, g = maxHeight), d_2 = Density, r_2 = IntSize (a = packed value),
// o_2 = IntOffset (built from a packed value).
package g4

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias h = Dp

typealias g_2 = Dp.Companion

/** the raw value */
val Dp.c: Float
    get() = value

val Dp.Companion.X: Dp.Companion
    get() = this

/** Dp.Infinity as a raw value */
val Dp.Companion.Y: Float
    get() = Infinity.value

/** equals of two raw values */
fun Dp.Companion.a(first: Float, second: Float): Boolean = first == second

typealias b_2 = Constraints

fun Constraints.Companion.d(constraints: Constraints): Boolean = constraints.hasBoundedWidth

fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxWidth

fun Constraints.Companion.g(constraints: Constraints): Int = constraints.maxHeight

typealias d_2 = Density

typealias r_2 = IntSize

/** the packed value: width in the high 32 bits, height in the low 32 bits */
val IntSize.a: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

object o_2 {
    /** IntOffset from its packed value: x in the high 32 bits, y in the low 32 bits */
    operator fun invoke(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}

/** Density.toDp(px) as a raw value */
fun Density.O(px: Int): Float = with(this) { px.toDp().value }
