package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The selector rows' switch under the name the profile selector uses; the one switch is app.util.FeverSwitch. */
@Composable
fun FeverSwitch(modifier: Modifier = Modifier, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) =
    app.util.FeverSwitch(modifier = modifier, checked = checked, enabled = enabled, onCheckedChange = onCheckedChange)
