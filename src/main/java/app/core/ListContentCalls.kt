package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.font.FeverTypography
import palette.TicketColors
import validation.result.ClusterTicketLine
import validation.result.ClusterValidateAll

/**
 * The cluster banner and its ticket lines (ListContentKt.kt) as the lowered callers call them, with
 * the composer and change flags (ui.listing.ItemListContent, ListItemContent).
 */
object ListContentKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WarningBanner(warning: ClusterValidateAll, colors: TicketColors, typography: FeverTypography, composer: Composer, changed: Int) {
        callComposable(composer) { WarningBanner(warning, colors, typography) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ListContent(line: ClusterTicketLine, selected: Boolean, colors: TicketColors, typography: FeverTypography, composer: Composer, changed: Int) {
        callComposable(composer) { ListContent(line, selected, colors, typography) }
    }
}
