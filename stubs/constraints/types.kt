// Stands in for ui-unit 1.7.6 Constraints under the readable names decompiled code gives it:
// Constraints, and ConstraintsKt.i(horizontal, vertical, packed) = offset(horizontal, vertical) of
// constraints given by their packed value.
package constraints

import androidx.compose.ui.unit.offset

typealias Constraints = androidx.compose.ui.unit.Constraints

object ConstraintsKt {
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Long): Constraints =
        g4.b_2.constraints(constraints).offset(horizontal, vertical)
}
