package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.font.FeverTypography
import app.model.Profile
import palette.TicketColors

/** [SwitchRow] as list content calls it, null standing for the default modifier, colours and typography. */
@Composable
fun SwitchRow(
    profile: Profile,
    checked: Boolean,
    modifier: Modifier?,
    colors: TicketColors?,
    typography: FeverTypography?,
    onProfileSelected: (Profile) -> Unit
) = if (colors == null || typography == null) {
    SwitchRow(profile, checked, modifier ?: Modifier, onProfileSelected = onProfileSelected)
} else {
    SwitchRow(profile, checked, modifier ?: Modifier, colors, typography, onProfileSelected)
}
