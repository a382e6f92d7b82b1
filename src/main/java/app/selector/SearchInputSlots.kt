package app.selector

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable

/** The placeholder and leading icon of the selector search fields. */
object SearchInputSlots {
    val placeholder: @Composable () -> Unit = { Text(text = "Search") }
    val leadingIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Outlined.Search, contentDescription = null) }
}
