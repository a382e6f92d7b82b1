/*
 * Fills a lazy list with one ItemContent entry per item, placed between a leading and a trailing
 * spacer of the same width.
 */
package app.lazyrow

import androidx.compose.foundation.lazy.LazyListScope
import app.font.AppTypography
import palette.TicketColors

/**
 * The header is passed to each entry as its selected item, so the entry equal to it is
 * highlighted.
 */
internal class LazyRowContent(
    val items: ArrayList<Pair<*, String>>,
    val spacing: Float,
    val itemContent: (Pair<*, String>)->Unit,
    val header: Pair<*, String>,
    val colors: TicketColors,
    val styles: AppTypography,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        scope.item(key = "first") {
            SpacerItem(spacing)
        }

        // These entries get no key, so they are identified by position.
        items.forEach { item ->
            scope.item {
                ItemContent(itemContent, item, header, colors, styles)
            }
        }

        scope.item(key = "last") {
            SpacerItem(spacing)
        }
    }
}
