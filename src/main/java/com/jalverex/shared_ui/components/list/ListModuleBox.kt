package com.jalverex.shared_ui.components.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/** A list module: its rows stacked in one list item box. */
@Composable
fun ListModuleBox(content: @Composable () -> Unit) {
    ListItemBox {
        Column {
            content()
        }
    }
}
