package com.jalverex.shared_ui.components.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of a list module. The cluster lines pass selected = true for every row but the last
 * (ui.listing.ItemListContent), so a selected row is closed by a divider.
 */
@Composable
fun ListModuleItem(selected: Boolean, content: @Composable () -> Unit) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        content()
    }
    if (selected) {
        ListContainer()
    }
}
