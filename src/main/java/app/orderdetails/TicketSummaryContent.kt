/*
 * Composable body that shows a ticket code either in full with an optional price or in compact
 * form, chosen by expanded. It skips work when the change mask and composer allow it. Otherwise it
 * wraps each branch in its own replace group, so switching modes swaps the content rather than
 * updating it in place.
 */
package app.orderdetails

import androidx.compose.foundation.layout.a0_2
import androidx.compose.runtime.Composer
import com.jalverex.validation.ui.modules.TicketDetailsCompact
import com.jalverex.validation.ui.modules.TicketDetailsWithPrice
import app.booking.model.TicketCode
import app.font.FeverTypography
import functions.ThreeArgLambda
import palette.TicketColors
import unit.UnitValue

internal class TicketSummaryContent(
    val expanded: Boolean,
    val ticket: TicketCode,
    val showPrice: Boolean,
    val showHeader: Boolean,
    val compact: Boolean,
    val typography: FeverTypography,
    val colors: TicketColors,
) : ThreeArgLambda<a0_2, Composer, Int, UnitValue> {
    override operator fun invoke(
        scope: a0_2,
        composer: Composer,
        changed: Int,
    ): UnitValue {
        scope.run {
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed and 0x11) != 16 || !composer.skipping) {
                if (expanded) {
                    // A distinct group key for each branch lets the composer tell the two layouts
                    // apart when expanded flips.
                    composer.startReplaceGroup(801529630)
                    // changed = 0 passes no change flags from this caller to the callee.
                    TicketDetailsWithPrice(
                        ticket = ticket,
                        showPrice = showPrice,
                        showHeader = showHeader,
                        compact = compact,
                        typography = typography,
                        colors = colors,
                        modifier = null,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    composer.startReplaceGroup(801961491)
                    TicketDetailsCompact(
                        ticket = ticket,
                        showHeader = showHeader,
                        compact = compact,
                        typography = typography,
                        colors = colors,
                        composer = composer,
                        changed = 0,
                    )
                }
                // Closes whichever group was opened above; this single call serves both branches.
                composer.endReplaceGroup()
            } else {
                // Reached only when changed and 0x11 equals 16 and the composer is skipping.
                composer.skipToGroupEnd()
            }
        }
        return UnitValue
    }
}
