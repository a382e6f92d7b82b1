// Stands in for the shortened type name h1.k_2 of foundation 1.7.6's MutableInteractionSourceImpl, the
// object h1.k_2() makes; its served class is private to its file, so the type is MutableInteractionSource.
package h1

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias k_2 = MutableInteractionSource
