/*
 * Shows a title on one line, ellipsized when too long, inside a ClickableContainer. itemPadding
 * sets the start inset in dp, and top and bottom are fixed at 12dp.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.ui.ClickableContainer

@Composable
internal fun TitleComponent(
    title: String,
    itemPadding: Float
) {
    ClickableContainer(
        onClick = { },
        content = {
            Text(
                text = title,
                modifier = Modifier.padding(start = itemPadding.dp, top = 12.dp, bottom = 12.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}
