package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The profile selector's list under its own name; the one list is [ScrollableList]. */
@Composable
fun FeverLazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) =
    ScrollableList(modifier = modifier, content = content)
