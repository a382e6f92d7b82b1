// Stands in for material3 1.3.1's RadioButtonTokens, shortened to z1.q_2: c = IconSize as a raw Dp
// value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z1

import androidx.compose.material3.tokens.RadioButtonTokens

object q_2 {
    @JvmField
    val c: Float = RadioButtonTokens.IconSize.value
}
