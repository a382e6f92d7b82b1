// Stands in for the shortened name of androidx.compose.foundation.layout.Arrangement (foundation-layout
// 1.7.6): a = Start, c = Top, e = Center, g = spacedBy(dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object i_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
