package app.ui

import androidx.compose.runtime.Composable
import app.onboarding.sessiontypes.SessionTypeState
import palette.TicketColors
import app.font.FeverTypography

/** [SessionTypeItem] as list content calls it, null standing for the default colours and typography. */
@Composable
fun SessionTypeItem(
    sessionTypeState: SessionTypeState,
    colors: TicketColors?,
    typography: FeverTypography?,
    onItemClick: (SessionTypeState) -> Unit,
    onCheckedChange: (SessionTypeState, Boolean) -> Unit,
) = if (colors == null || typography == null) {
    SessionTypeItem(sessionTypeState, onItemClick = onItemClick, onCheckedChange = onCheckedChange)
} else {
    SessionTypeItem(sessionTypeState, colors, typography, onItemClick, onCheckedChange)
}
