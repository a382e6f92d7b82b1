/*
 * Renders a selectable profile row: a radio button, then the profile name on one ellipsized line.
 * Tapping the row or the radio button reports the same item through onSelected, while the radio
 * state comes from item.radioButtonItem.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.profile.ui.CheckableProfileItem
import app.font.AppTypography
import app.font.LocalTicketColors
import app.font.localTypography
import palette.TicketColors
import androidx.compose.material3.Text

@Composable
fun ValidationItem(item: CheckableProfileItem,
                   modifier: Modifier = Modifier,
                   colors: TicketColors = LocalTicketColors.current,
                   features: AppTypography = localTypography(LocalTextStyle.current).current,
                   onSelected: (CheckableProfileItem) -> Unit) {
    // clickable comes after padding, so the 12dp vertical and 16dp horizontal padding band does
    // not take taps; only the inner area does.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp, horizontal = 16.dp).clickable {
            onSelected(item)
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically)
    {
        // Sends the same item as the row click, so both targets select identically.
        RadioButtonItem(item.radioButtonItem, onClick = {
            onSelected(item)
        })

        // weight(1f) gives the name all the width left after the radio button and the 12dp gap,
        // which lets the one-line ellipsis apply.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                item.profile.name,
                color = colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = features.bodyRegular
            )
        }
    }
}
