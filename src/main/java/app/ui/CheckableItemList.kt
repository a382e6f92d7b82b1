package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.profile.ui.CheckableProfileItem
import com.jalverex.shared_ui.components.list.ListItemBox

/**
 * The profiles to pick one from, a ValidationItem row each in one list box; a tap hands the item
 * to onItemSelected. A null list gives an empty box.
 */
@Composable
fun ItemList(
    items: List<CheckableProfileItem>?,
    onItemSelected: (CheckableProfileItem) -> Unit,
) {
    ListItemBox(modifier = Modifier.fillMaxWidth()) {
        Column {
            items.orEmpty().forEach { item ->
                ValidationItem(item = item, onSelected = onItemSelected)
            }
        }
    }
}
