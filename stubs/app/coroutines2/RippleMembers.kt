// Stands in for the shortened members of served ripple classes (material-ripple 1.7.6, foundation and
// animation-core 1.7.6) that the ripple bodies (MultiCaseSuspendLambda kinds 25 and 26) read:
// RippleNode.J0 = interactionSource, MutableInteractionSource.a = interactions, StateLayer.c = animatedAlpha,
// Animatable.c = animateTo$default with the caller's continuation. Private fields are read through
// LoweredReflect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.coroutines2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.loweredField
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** RippleNode.J0 = interactionSource */
internal val RippleNode.J0: InteractionSource
    get() = loweredField("interactionSource")

/** MutableInteractionSource.a = interactions */
internal val MutableInteractionSource.a: Flow<Interaction>
    get() = interactions

/** StateLayer.c = animatedAlpha */
internal val StateLayer.c: Animatable<Float, AnimationVector1D>
    get() = loweredField("animatedAlpha")

/**
 * Animatable.c = animateTo$default(targetValue, animationSpec, unused, continuation, mask); the mask
 * called (12) leaves the initial velocity and the frame block at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
internal fun <T, V : AnimationVector> Animatable<T, V>.c(
    targetValue: T,
    animationSpec: AnimationSpec<T>,
    unused: Any?,
    continuation: Continuation<Any?>,
    mask: Int,
): Any? = suspend { animateTo(targetValue, animationSpec) }.startCoroutineUninterceptedOrReturn(continuation)
