// Stands in for the shortened name of androidx.compose.animation.core.AnimationSpecKt (animation-core
// 1.7.6): c(durationMillis, delayMillis, easing, default) = tween.
package androidx.compose.animation.core

object o_2 {
    @JvmStatic
    fun <T> c(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> =
        tween(
            if (default and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (default and 2 != 0) 0 else delayMillis,
            if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )
}
