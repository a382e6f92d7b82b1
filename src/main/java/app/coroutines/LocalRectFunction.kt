/*
 * Wraps a call to BringIntoViewResponderNode.localRect as a no-argument function object. It
 * captures the responder, coordinates and rect so that the rectangle is computed only when the
 * function is invoked.
 */
package app.coroutines

import androidx.compose.animation.core.g_2
import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.l_2
import layout.LayoutCoordinates

class LocalRectFunction(
    val responder: BringIntoViewResponderNode,
    val coordinates: LayoutCoordinates,
    val rect: g_2,
) : k_2(
    0,
    l_2::class.java,
    "localRect",
    "bringIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
    0,
), () -> Any? {
    /**
     * The rectangle is recomputed on every call, and nothing is cached between calls.
     */
    override fun invoke(): Any? {
        return BringIntoViewResponderNode.localRect(responder, coordinates, rect)
    }
}
