// Stands in for the shortened name of androidx.compose.animation.core.AnimationSpec (animation-core 1.7.6),
// used for Float animations.
package androidx.compose.animation.core

typealias n_2 = AnimationSpec<Float>
