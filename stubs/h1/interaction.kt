// Stands in for shortened names of foundation 1.7.6 interaction sources:
// j_2 = MutableInteractionSource, k_2() = a new MutableInteractionSource.
package h1

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias j_2 = MutableInteractionSource

/** MutableInteractionSource() */
fun k_2(): MutableInteractionSource = MutableInteractionSource()
