// Stands in for shortened names of animation 1.7.6: t0_2.a = animateColorAsState (colour as a raw
// value, the state's value boxed as r2.z_2), l_2 = AnimatedContentScope.
package d1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.composeValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import r2.z_2

typealias l_2 = AnimatedContentScope

object t0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(targetValue: Long, animationSpec: AnimationSpec<Color>?, composer: Composer, changed: Int): State<z_2> =
        composeValue(composer) {
            val real = animateColorAsState(Color(targetValue.toULong()), animationSpec ?: spring(), label = "ColorAnimation")
            remember(real) {
                object : State<z_2> {
                    override val value: z_2
                        get() = z_2(real.value.value.toLong())
                }
            }
        }
}
