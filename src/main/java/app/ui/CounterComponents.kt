/*
 * Draws a pill-shaped quantity counter with a round minus button, the current number and a round
 * plus button. CounterRow works out whether each button is enabled from count and max, and sets
 * the plus button to highlighted. CounterButton then maps those two flags to a background and an
 * icon tint from the shared TicketColors. Every colour and text style comes in through parameters,
 * and CounterRow falls back to the values provided by the surrounding composition.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import palette.TicketColors
import app.font.AppTypography
import app.font.LocalTicketColors
import app.font.localAppTypography

@Composable
fun CounterButton(
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
    contentDescription: String,
    colors: TicketColors,
) {
    // Highlighting is checked first, so a button that is not highlighted always gets the container
    // colour whether or not it is enabled. In CounterRow this means the minus button never changes
    // background, while the plus button turns to the subtle container colour once count reaches
    // max.
    val bgColor = when {
        !highlighted -> colors.colorSurfaceContainerHigh
        !enabled -> colors.colorPrimaryContainerSubtle
        else -> colors.colorPrimarySubtle
    }
    // Being disabled takes priority over being highlighted, so a plus button at its limit shows
    // the disabled tint rather than the primary colour.
    val iconTint = when {
        !enabled -> colors.colorOnSurfaceDisabled
        highlighted -> colors.colorPrimary
        else -> colors.colorOnSurface
    }

    // The clip comes before the background and the clickable, so both the fill and the touch area
    // are limited to the 36dp circle. When enabled is false the click is turned off while the
    // button is still drawn.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(bgColor)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(20.dp),
            tint = iconTint,
        )
    }
}

@Composable
internal fun CounterRow(
    count: Int,
    max: Int,
    modifier: Modifier = Modifier,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    colors: TicketColors = LocalTicketColors.current,
    typography: AppTypography = localAppTypography(LocalTextStyle.current).current,
) {
    // RoundedCornerShape(100) rounds the corners by 100 percent, which makes the outline a pill.
    // The padding is applied after the outline, so the 4dp gap sits inside the border.
    Row(
        modifier = modifier
            .outlined(1.dp, colors.colorOutlineVariant, RoundedCornerShape(100))
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When count is 0 this button is disabled, so the row cannot request a value below zero.
        CounterButton(
            iconRes = R.drawable.ic_minus,
            enabled = count > 0,
            highlighted = false,
            onClick = onDecrease,
            contentDescription = "Decrease",
            colors = colors
        )
        // The minimum width keeps the row from changing size as the number grows from one digit to
        // two.
        Text(
            text = count.toString(),
            modifier = Modifier.widthIn(min = 24.dp),
            style = typography.typeSubtitle2,
            color = colors.colorOnSurface,
            textAlign = TextAlign.Center,
        )
        // When count is 3 and max is 3 this button is disabled. If max is 0 or less, it is never
        // enabled.
        CounterButton(
            iconRes = R.drawable.ic_plus,
            enabled = count < max,
            highlighted = true,
            onClick = onIncrease,
            contentDescription = "Increase",
            colors = colors
        )
    }
}
