package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.font.FeverTypography
import app.model.Place
import palette.TicketColors

/**
 * [ItemTitle] as lowered list content calls it (place, typography or null, colours or null, click,
 * composer, changed); null standing for the default typography and colours.
 */
@Suppress("UNUSED_PARAMETER")
fun ItemTitle(
    place: Place?, typography: FeverTypography?, colors: TicketColors?, onClick: ((Place?) -> Unit)?,
    composer: Composer, changed: Int
) = callComposable(composer) {
    val click: (Place) -> Unit = { onClick?.invoke(it) }
    if (typography == null || colors == null) ItemTitle(place!!, onClick = click)
    else ItemTitle(place!!, typography, colors, click)
}
