/*
 * Draws a rounded horizontal progress bar that eases toward each new progress value. It stacks two
 * linear indicators in a start-aligned box, both tinted from one color that defaults to the theme
 * text color.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.font.LocalTicketColors

@Composable
fun AnimatedProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = LocalTicketColors.current.textColor,
) {
    // A change of progress, say from 0.2 to 0.8, animates through the values in between instead of
    // jumping.
    val animatedProgress by
    animateFloatAsState(targetValue = progress, label = "Progress animation")

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The Int argument sets the corner radius as 4 percent of the size, and both indicators
        // use this shape so their outlines match.
        val shape = RoundedCornerShape(4)

        LinearProgressIndicator(
            progress = 0f,
            modifier = modifier.clip(shape),
            color = color.copy(alpha = 0.2f),
            trackColor = Color.Transparent
        )

        // Drawn last, so it sits on top: the full-color fill runs over a track at 10 percent alpha
        // of the same color.
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = modifier.clip(shape),
            color = color,
            trackColor = color.copy(alpha = 0.1f)
        )
    }
}
