// Stands in for the shortened name of androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
// (foundation-layout 1.7.6): the scope b_2.a hands to lowered BoxWithConstraints content,
// a = density (O = toDp of pixels, as a raw value), b = constraints (packed, see g4.b_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density

class w_2(density: Density, scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    @JvmField
    val a: LoweredDensity = LoweredDensity(density)

    /** constraints, packed */
    @JvmField
    val b: Long = g4.b_2.packed(scope.constraints)
}

/** Support for w_2 (not a shortened name): the density with toDp of pixels as a raw value (O). */
class LoweredDensity(density: Density) : Density by density {
    fun O(px: Int): Float = with(this) { px.toDp().value }
}
