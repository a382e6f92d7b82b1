package app.font

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import palette.TicketColors

/**
 * The app theme as the screens read it: the colours and typography in effect, and the themed
 * content wrapper.
 */
object FeverPartnersTheme {
    val colors: TicketColors
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typography: AppTypography
        @Composable
        get() = provideTypography(LocalTextStyle.current).current

    /** See the top-level ThemedContent for callers that pass the composer themselves. */
    fun ThemedContent(
        ticketColors: TicketColors?,
        typography: AppTypography?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int
    ) = app.font.ThemedContent(ticketColors, typography, content, composer, changed)
}
