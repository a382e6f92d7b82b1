package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A container that runs [onClick] when tapped and draws [content] inside (TitleComponent's row). */
@Composable
fun ClickableContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier.clickable(onClick = onClick)) {
        content()
    }
}
