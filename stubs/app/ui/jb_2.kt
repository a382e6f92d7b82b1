// Stands in for the shortened name of androidx.compose.animation.AnimatedVisibilityKt (animation
// 1.7.6): a = AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock,
// content) (internal there; onLookaheadMeasured, which R8 dropped, is null).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import h2.loweredAs

object jb_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        shouldDisposeBlock: Function2<*, *, *>,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The changed bits are ignored here, whereas the compiled library function reads them to
        // learn which arguments changed and whether it may skip.
        callComposable(composer) {
            AnimatedEnterExitImpl(
                loweredAs<Transition<Any?>>(transition),
                loweredAs<(Any?) -> Boolean>(visible),
                modifier,
                enter,
                exit,
                loweredAs<(EnterExitState, EnterExitState) -> Boolean>(shouldDisposeBlock),
                null,
                loweredAs<@Composable AnimatedVisibilityScope.() -> Unit>(h2.loweredSlot(content)),
            )
        }
    }
}
