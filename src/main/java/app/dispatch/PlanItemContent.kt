/*
 * Draws one plan row inside a Compose lazy-list item. The row is the PlanSwitchItem for
 * items[index] with a ColoredBox in TicketColors.DIVIDER below it, inside one replaceable group.
 * Change bits built from the composer decide whether the row runs or is skipped.
 */
package app.dispatch

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import app.camera.PlanSwitchItem
import app.model.Plan
import app.ui.ColoredBox
import palette.TicketColors

class PlanItemContent(
    private val items: List<PlanState>,
    private val itemBuilder: (Plan) -> Unit,
    private val slot: (PlanState, ProfilesState) -> Unit,
    private val theme: TicketColors
) : Function4<k1.d_2, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: k1.d_2,
        index: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        // Marks the item scope (0x6) and the index (0x30) as changed or unchanged
        var changed = changedFlags
        // The composer is asked only when the caller left these bits unset; e.g. changedFlags 0
        // with a changed scope gives 0x4.
        if (changedFlags and 0x6 == 0) {
            changed = changedFlags or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        if (changedFlags and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when the masked bits equal 0x92, which needs 0x80 from
        // changedFlags; e.g. changed 0x12 masks to 0x12, so the row runs.
        if (composer.shouldExecute(changed and 0x93 != 0x92, changed and 0x1)) {
            val state = items[index]
            composer.startReplaceGroup(2011188511)
            PlanSwitchItem(
                state,
                null,
                null,
                itemBuilder,
                slot,
                composer,
                0x0
            )
            ColoredBox(
                b_2.q(k2.n_2.a, 16f, 0.0f, 2),
                TicketColors.DIVIDER,
                0.0f,
                0.0f,
                composer,
                0x6
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
