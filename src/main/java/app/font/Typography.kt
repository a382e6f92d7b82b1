package app.font

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import palette.TicketColors
import java.util.concurrent.ConcurrentHashMap

/**
 * Reading this with no ancestor provider throws "No TicketColors provided".
 */
@JvmField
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
 * Returns the CompositionLocal for the given style, seeded with AppTypography built from that style;
 * calls with an equal style get the same CompositionLocal.
 */
fun provideTypography(localTextStyle: TextStyle) =
    typographyLocals.getOrPut(localTextStyle) { staticCompositionLocalOf { AppTypography(localTextStyle) } }

private val typographyLocals = ConcurrentHashMap<TextStyle, ProvidableCompositionLocal<AppTypography>>()

/** [LocalTypography] under the names the screens read it by. */
@JvmField
val LocalTicketColors = LocalTypography

@JvmField
val LocalColors = LocalTypography

@JvmField
val localColors = LocalTypography

@JvmField
val LocalFeverColors = LocalTypography

/** [provideTypography] under the names the screens read it by. */
fun LocalTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)

fun localTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)

fun localAppTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)

fun localFeverTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)

fun LocalFeverTypography(localTextStyle: TextStyle) = provideTypography(localTextStyle)

fun typographyLocalFor(localTextStyle: TextStyle) = provideTypography(localTextStyle)

val TextStyle.provideTypography get() = provideTypography(this)

/**
 * [ThemedContent] for callers that pass the composer themselves. A null colour set or typography
 * means the app's own: [TicketColors] and the typography built from the current text style.
 * [changed] is not used: the content always runs.
 */
fun ThemedContent(
    ticketColors: TicketColors?,
    typography: AppTypography?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int
) {
    val themed: @Composable () -> Unit = {
        ThemedContent(
            ticketColors = ticketColors ?: TicketColors,
            typography = typography ?: provideTypography(LocalTextStyle.current).current
        ) {
            content(currentComposer, 0)
        }
    }
    invokeComposable(themed, composer)
}

/**
 * Runs a composable lambda in the given composer. A composable lambda is compiled to a function of
 * the composer and the change flags; 0 means nothing is known to be unchanged, so it always runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(content: @Composable () -> Unit, composer: Composer) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
