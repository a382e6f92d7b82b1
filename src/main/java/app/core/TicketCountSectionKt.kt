package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import palette.TicketColors
import typography.AppTypography
import ui.listing.TicketCountUiModel
import ui.listing.ValidatedCountListItem

/**
 * One ticket type's counter as the lowered FormSectionContent calls it, with the composer and
 * change flags: ValidatedCountListItem with add one, take one off and select all.
 */
object TicketCountSectionKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TicketCountSection(
        item: TicketCountUiModel,
        onActionClick: () -> Any?,
        onDismissClick: () -> Any?,
        onSelectAllClick: () -> Any?,
        colors: TicketColors,
        typography: AppTypography,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            Column {
                ValidatedCountListItem(item, typography, colors, { onActionClick() }, { onDismissClick() }, { onSelectAllClick() })
            }
        }
    }
}
