// Stands in for androidx.compose.ui.semantics.SemanticsProperties (ui 1.7.6), shortened to q3.w_2:
// r = TraversalIndex.
package q3

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object w_2 {
    @JvmField
    val r: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex
}
