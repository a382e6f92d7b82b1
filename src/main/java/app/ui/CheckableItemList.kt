package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.ui.CheckableProfileItem

/**
 * The profiles to pick one from: a radio row each, showing the row's text and selection; a click
 * hands the item to onItemSelected. A null list shows nothing.
 */
@Composable
fun ItemList(
    items: List<CheckableProfileItem>?,
    onItemSelected: (CheckableProfileItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items.orEmpty().forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = item.radioButtonItem.enabled) { onItemSelected(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = item.radioButtonItem.selected,
                    onClick = { onItemSelected(item) },
                    enabled = item.radioButtonItem.enabled,
                )
                Text(text = item.radioButtonItem.text)
            }
        }
    }
}
