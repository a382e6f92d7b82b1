package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The header of the session-type selector: back arrow, the place as title, a description. */
@Composable
fun SessionTypeListTitle(modifier: Modifier = Modifier, title: String, description: String, onBack: () -> Unit) =
    FeverTopAppBar(title = title, subtitle = description, onNavigationClick = onBack, modifier = modifier)
