package app.camera

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dispatch.PlanState
import app.dispatch.ProfilesState
import app.model.Plan
import app.util.FeverSwitch
import palette.TicketColors
import theme.LocalTicketColors

/**
 * A plan row as the lowered list item calls it (state, modifier or null, colours or null, click,
 * check, composer, changed): the plan's name and a switch; tapping the row reports the plan, the
 * switch reports the plan state with the new checked flag.
 */
@Suppress("UNUSED_PARAMETER")
fun PlanSwitchItem(
    state: PlanState,
    modifier: Modifier?,
    colors: TicketColors?,
    onClick: (Plan) -> Unit,
    onCheckedChange: (PlanState, ProfilesState) -> Unit,
    composer: Composer,
    changed: Int,
) = callComposable(composer) {
    val palette = colors ?: LocalTicketColors.current
    Row(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable { onClick(state.plan) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = state.plan.name, color = palette.textPrimary, modifier = Modifier.weight(1f))
        FeverSwitch(
            modifier = Modifier.testTag("Switch${state.plan.id}"),
            checked = state.checked,
            onCheckedChange = { checked -> onCheckedChange(state, checked) },
        )
    }
}
