package app.font

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import palette.TicketColors

/**
 * Reading this with no ancestor provider throws "No TicketColors provided".
 */
val LocalTypography = staticCompositionLocalOf<TicketColors> { error("No TicketColors provided") }

@Composable
fun ThemedContent(
    ticketColors: TicketColors = LocalTypography.current,
    typography: AppTypography = provideTypography(LocalTextStyle.current).current,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalTypography provides ticketColors,
        provideTypography(LocalTextStyle.current) provides typography
    ) {
        content()
    }
}

/**
 * Each call creates a new CompositionLocal seeded with AppTypography built from the given style.
 */
fun provideTypography(localTextStyle: TextStyle) = staticCompositionLocalOf { AppTypography(localTextStyle) }
