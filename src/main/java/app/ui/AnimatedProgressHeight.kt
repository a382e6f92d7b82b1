package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** AnimatedProgress at a fixed height (the offline sessions dialog's bar). */
@Composable
fun AnimatedProgress(
    progress: Float,
    height: Dp,
    modifier: Modifier = Modifier,
) = AnimatedProgress(progress = progress, modifier = modifier.height(height))
