package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Header of the selector screens: a back arrow, the title (the organisation) with a subtitle under
 * it, and the screen's actions at the end.
 */
@Composable
fun FeverTopAppBar(
    title: String,
    subtitle: String,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Row(modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onNavigationClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        Column(Modifier.weight(1f)) {
            Text(text = title, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Text(text = subtitle, fontSize = 14.sp)
        }
        actions()
    }
}

/** The same header under the name the setup and profile selectors use (back as onClick or onBackClick). */
@Composable
fun CardPanel(modifier: Modifier, title: String, subtitle: String, onClick: () -> Unit = {}, onBackClick: () -> Unit = onClick) =
    FeverTopAppBar(title = title, subtitle = subtitle, onNavigationClick = onBackClick, modifier = modifier)
