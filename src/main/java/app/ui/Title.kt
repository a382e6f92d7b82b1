package app.ui

import androidx.compose.runtime.Composable

/** The validation-type selector's header: back arrow, title and description. */
@Composable
fun Title(title: String, description: String, onClick: () -> Unit) =
    FeverTopAppBar(title = title, subtitle = description, onNavigationClick = onClick)
