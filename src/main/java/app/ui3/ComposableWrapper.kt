/*
 * Holds every argument of one SearchField call so that the call can be replayed later with a new
 * composer. Its arity is two: the composer and an Int flags value.
 */
package app.ui3

import androidx.compose.foundation.gestures.t0_2
import androidx.compose.foundation.layout.d1_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z_2
import app.ui.SearchField
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls [SearchField] again with the captured arguments.
 */
class ComposableWrapper(
    val state: k2.q_2,
    val colorScheme: ListState,
    val padding: d1_2,
    val modifier: g_2,
    val interactionSource: k2.d_2,
    val scrollState: t0_2,
    val enabled: Boolean,
    val textStyle: e1.d1_2,
    val onClick: Function1<*, *>,
    val changed: Int,
    val changedDefault: Int,
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    /**
     * The incoming flags are ignored; the captured changed value ORed with 1 is passed through
     * z_2.q instead, and changedDefault is forwarded unchanged.
     */
    override fun invoke(composer: o_2, flags: Int) {
        SearchField(
            state,
            colorScheme,
            padding,
            modifier,
            interactionSource,
            scrollState,
            enabled,
            textStyle,
            onClick,
            composer,
            z_2.q(changed or 1),
            changedDefault
        )
    }
}
