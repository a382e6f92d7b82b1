/*
 * Draws one pill-shaped, clickable label for a horizontal row and highlights it when it equals the
 * selected pair. A tap reports the item back through the callback.
 */
package app.lazyrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.font.AppTypography
import k2.c_2
import palette.TicketColors
import r2.z_2

/**
 * Selection compares whole pairs with ==. Two items with the same label but different first values
 * are therefore distinct, and only an exact match is highlighted.
 */
@Composable
internal fun ItemContent(
    onClick: (Pair<*, String>) -> Unit,
    item: Pair<*, String>,
    selectedItem: Pair<*, String>,
    colors: TicketColors,
    typography: AppTypography,
) {
    // The outer 4dp padding comes before clickable and background, so the gap between pills
    // neither reacts to taps nor gets coloured. The inner 12dp padding spaces the text inside the
    // pill.
    Box(contentAlignment = c_2.f,
            modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 4.dp)
                .clickable { onClick(item) }
                .background(if (selectedItem == item) colors.selectedBackground else z_2.g, RoundedCornerShape(64))
                .padding(horizontal = 12.dp)) {
        // Only the pair's second value is shown, and the first value is never read here.
        Text(text = item.second,
                style = typography.labelStyle,
                color = if(selectedItem == item) colors.selectedText else colors.unselectedText)
    }
}
