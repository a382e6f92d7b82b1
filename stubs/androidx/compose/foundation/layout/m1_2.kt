// Stands in for the shortened name of androidx.compose.foundation.layout.SizeKt (foundation-layout
// 1.7.6): a = fillMaxWidth(), b = fillMaxSize(), a(..) defaultMinSize, d height, j size, o widthIn.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object m1_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** height(dp) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun d(modifier: Modifier, height: Int): Modifier = d(modifier, height.toFloat())

    /** size(dp) */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun j(modifier: Modifier, size: Int): Modifier = j(modifier, size.toFloat())

    /** widthIn(min, max) with default bits (1 = min, 2 = max: Dp.Unspecified) */
    @JvmStatic
    fun o(modifier: Modifier, min: Float, max: Float, default: Int): Modifier =
        modifier.widthIn(
            if (default and 1 != 0) Dp.Unspecified else Dp(min),
            if (default and 2 != 0) Dp.Unspecified else Dp(max)
        )
}
