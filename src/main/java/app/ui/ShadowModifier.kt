/*
 * Adds a shadow that is drawn behind the content, built from caller-set colour, offsets, blur,
 * spread and clip size plus fixed elevation and tile size.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    color: Color = Color.Black.copy(alpha = 0.3f),
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    spread: Dp = 8.dp,
    clipSize: Dp = 4.dp
): Modifier {
    // Fixed sizes, not configurable by callers.
    val elevation = 8.dp
    val tileSize = 8.dp

    return this.then(
        Modifier.drawBehind {
            // drawShadow runs on each draw pass of the modified element.
            drawShadow(clipSize, color, offsetX, offsetY, blurRadius, spread, elevation, tileSize)
        }
    )
}
