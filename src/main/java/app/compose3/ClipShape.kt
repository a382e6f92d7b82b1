package app.compose3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clips the content to shape. */
fun Modifier.clipShape(shape: Shape): Modifier = clip(shape)
