package com.jalverex.shared_ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import palette.TicketColors
import theme.LocalTicketColors

/**
 * A list module: its items stacked in one full-width box with the same 8dp rounded outline and
 * background as ListItemBox.
 */
@Composable
fun ListModuleBox(
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colors.outline, RoundedCornerShape(8.dp))
            .background(colors.background, RoundedCornerShape(8.dp)),
    ) {
        content()
    }
}

/**
 * One item of a list module: a ListSectionWithDivider row, on the selected background when
 * [selected].
 */
@Composable
fun ListModuleItem(
    selected: Boolean,
    colors: TicketColors = LocalTicketColors.current,
    content: @Composable () -> Unit,
) {
    Column(if (selected) Modifier.background(colors.selectedBackground) else Modifier) {
        ListSectionWithDivider {
            content()
        }
    }
}
