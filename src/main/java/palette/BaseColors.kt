@file:Suppress("INAPPLICABLE_JVM_FIELD")

package palette

import androidx.compose.ui.graphics.Color

/**
 * The base colour roles (Material naming) the text field colours start from. Java reads them as
 * static fields of packed Compose colour longs.
 */
object BaseColors {
    @JvmField val primary: Color = TicketColors.primary
    @JvmField val onPrimary: Color = TicketColors.onPrimary
    @JvmField val secondary: Color = TicketColors.secondary
    @JvmField val onSecondary: Color = TicketColors.onSecondary
    @JvmField val background: Color = TicketColors.background
    @JvmField val surface: Color = TicketColors.surface
    @JvmField val error: Color = TicketColors.error
    @JvmField val onError: Color = Color(0xFFFFFFFF)
}
