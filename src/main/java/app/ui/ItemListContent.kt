/*
 * Draws one tappable profile row as full-width text, coloured and styled from the app font's
 * composition locals.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.font.LocalTicketColors
import app.font.localAppTypography
import app.model.Profile

/** One profile of a list to pick from: its name; tapping it passes the profile to [onClick]. */
@Composable
fun ItemListContent(item: Profile, onClick: (Profile) -> Unit) {
    // clickable comes before padding, so the whole padded row, 16dp at the sides and 12dp above
    // and below, takes the tap rather than the text alone.
    Text(
        text = item.name,
        color = LocalTicketColors.current.textPrimary,
        style = localAppTypography(LocalTextStyle.current).current.bodyRegular,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
