// Stands in for the shortened name of androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
// (foundation-layout 1.7.6): the scope b_2.a hands to lowered BoxWithConstraints content,
// a = density, b = constraints.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class w_2(@JvmField val a: Density, scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    /** constraints */
    val b: Constraints = scope.constraints
}
