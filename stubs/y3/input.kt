// Stands in for shortened names of ui-text 1.7.6 input: t0_2 = VisualTransformation, s0_2.a =
// VisualTransformation.None.
package y3

import androidx.compose.ui.text.input.VisualTransformation

typealias t0_2 = VisualTransformation

object s0_2 {
    @JvmField
    val a: VisualTransformation = VisualTransformation.None
}
