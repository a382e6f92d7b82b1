/*
 * Adds one lazy-list item per profile: a SwitchRow given the profile, whether its id is in the
 * selection and the click callback, followed by an inset divider coloured from the given palette.
 */
package compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Profile
import app.ui.Divider
import app.ui.SwitchRow
import palette.TicketColors
import uistate.ProfilesLoadedState

internal fun LazyListScope.profileItems(
    profiles: List<Profile>,
    selectionState: ProfilesLoadedState,
    onProfileClick: (Profile) -> Unit,
    labels: TicketColors
) = items(profiles) { profile ->
    SwitchRow(
        profile,
        selectionState.selection.selectedProfileIds.contains(profile.id),
        null, null, null,
        onProfileClick
    )
    // Every row gets a divider, the last one included, inset 16 dp on both sides.
    Divider(Modifier.padding(horizontal = 16.dp), labels.dividerColor, 0.dp, 0.dp)
}
