// Stands in for the shortened name of androidx.compose.ui.unit.Constraints (ui-unit 1.7.6) as the
// box of its packed Long value (a); companion: d = hasBoundedWidth, g = maxHeight, h = maxWidth of
// a packed value.
package g4

import androidx.compose.ui.unit.Constraints

class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
        private val unbox = Constraints::class.java.getMethod("unbox-impl")

        /** the real Constraints of a packed value */
        @JvmStatic
        fun constraints(packed: Long): Constraints = box.invoke(null, packed) as Constraints

        /** the packed value of real Constraints */
        @JvmStatic
        fun packed(constraints: Constraints): Long = unbox.invoke(constraints) as Long

        @JvmStatic
        fun d(packed: Long): Boolean = constraints(packed).hasBoundedWidth

        @JvmStatic
        fun g(packed: Long): Int = constraints(packed).maxHeight

        @JvmStatic
        fun h(packed: Long): Int = constraints(packed).maxWidth
    }
}
