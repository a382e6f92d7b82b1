// Stands in for the shortened name of an R8-merged class of foundation-layout 1.7.6 (PaddingKt and
// BoxWithConstraintsKt): a = BoxWithConstraints, b/d = PaddingValues, o/p/q/s = padding.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object b_2 {
    /**
     * BoxWithConstraints(modifier, contentAlignment, content): content gets the scope as w_2, which
     * also carries the density.
     */
    @JvmStatic
    fun a(modifier: Modifier?, contentAlignment: Alignment?, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer) {
            BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart) {
                content.invoke(w_2(LocalDensity.current, this), currentComposer, 0)
            }
        }
    }

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun b(horizontal: Int, vertical: Int): PaddingValues = b(horizontal.toFloat(), vertical.toFloat())

    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic
    fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(all) */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun o(modifier: Modifier, all: Int): Modifier = o(modifier, all.toFloat())

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical) with default bits (absent sides are 0.dp) */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            if (default and 1 != 0) Dp(0f) else Dp(horizontal),
            if (default and 2 != 0) Dp(0f) else Dp(vertical)
        )

    /** padding(start, top, end, bottom) with default bits (absent sides are 0.dp) */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            if (default and 1 != 0) Dp(0f) else Dp(start),
            if (default and 2 != 0) Dp(0f) else Dp(top),
            if (default and 4 != 0) Dp(0f) else Dp(end),
            if (default and 8 != 0) Dp(0f) else Dp(bottom)
        )
}
