package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.screen.CardStyle

/**
 * ValidationTypeCard as the warning screen calls it, with a card style and an icon: the warning
 * style is the Error state (the warning colour).
 */
@Composable
fun ValidationTypeCard(
    modifier: Modifier = Modifier,
    style: CardStyle,
    title: String,
    subtitle: String,
    icon: Int,
) {
    val state = when (style) {
        CardStyle.WARNING -> ValidationCardState.Error
    }
    ValidationTypeCard(state = state, title = title, subtitle = subtitle, modifier = modifier)
}
