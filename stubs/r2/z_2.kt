// Stands in for the shortened name of androidx.compose.ui.graphics.Color (ui-graphics 1.7.6) as the
// box of a raw colour value: a = the raw value (Color.value as a Long), z_2(value) boxes;
// companion: b = copy(alpha) of a raw value, c = Black and d = White as raw values, g = Transparent.
// The stand-ins box colours they hand to lowered code (states of colours) the same way.
package r2

import androidx.compose.ui.graphics.Color

class z_2(@JvmField val a: Long) {
    /** the real colour */
    val color: Color
        get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is z_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = color.toString()

    companion object {
        @JvmField
        val c: Long = Color.Black.value.toLong()

        @JvmField
        val d: Long = Color.White.value.toLong()

        val g: Color = Color.Transparent

        /** copy(alpha) */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
