// Stands in for shortened names of ui-unit 1.7.6: r_2 = IntSize as the box of its packed value (a),
// o_2(packed) = IntOffset from its packed value.
package g4

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class r_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** the box of real IntSize: width in the high 32 bits, height in the low 32 bits */
        @JvmStatic
        fun of(size: IntSize): r_2 = r_2((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}

object o_2 {
    /** IntOffset from its packed value: x in the high 32 bits, y in the low 32 bits */
    operator fun invoke(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}
