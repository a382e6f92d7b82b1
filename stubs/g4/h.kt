// Stands in for the shortened name of androidx.compose.ui.unit.Dp (ui-unit 1.7.6) as the box of a
// raw Dp value: c = the value; companion: X = Dp.Companion, Y = Dp.Infinity as a raw value,
// a = equality of two raw values.
package g4

import androidx.compose.ui.unit.Dp

class h(@JvmField val c: Float) {
    override fun equals(other: Any?): Boolean = other is h && other.c == c

    override fun hashCode(): Int = c.hashCode()

    override fun toString(): String = Dp(c).toString()

    companion object {
        @JvmField
        val X: Dp.Companion = Dp.Companion

        @JvmField
        val Y: Float = Dp.Infinity.value

        @JvmStatic
        fun a(first: Float, second: Float): Boolean = first == second
    }
}
