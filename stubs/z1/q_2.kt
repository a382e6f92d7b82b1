// Stands in for the shortened name of androidx.compose.material3.tokens.RadioButtonTokens (material3
// 1.3.1, internal there): c = IconSize as a raw Dp value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z1

import androidx.compose.material3.tokens.RadioButtonTokens

object q_2 {
    @JvmField
    val c: Float = RadioButtonTokens.IconSize.value
}
