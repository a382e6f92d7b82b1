/*
 * Compose building blocks for outlined list layouts, themed by LocalTicketColors unless colors are
 * passed in. ListSectionWithDivider lays out a vertically centered row and can follow it with the
 * thin line drawn by ListContainer. ListItemBox wraps content in a rounded, outlined box.
 * ListSectionWithDividerLowered takes float paddings and a defaults bitmask, converts them, and
 * delegates to ListSectionWithDivider inside the given composer.
 */
package com.jalverex.shared_ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.TicketColors
import theme.LocalTicketColors

// Full-width 1dp line drawn in the outline color
@Composable
fun ListContainer(
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
) {

    // The content lambda is empty, so height and background alone draw the line. A caller's
    // modifier is applied first, so any padding it passes insets the line.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colors.outline)
    ) {}

}

@JvmName("ListSectionWithDivider")
@Composable
fun ListSectionWithDivider(
    showDivider: Boolean = true,
    paddingStart: Dp = 16.dp,
    paddingEnd: Dp = 12.dp,
    content: @Composable RowScope.() -> Unit,

) {
    // paddingStart pads both horizontal sides and paddingEnd pads top and bottom; with the
    // defaults that is 16dp left and right and 12dp above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingStart, vertical = paddingEnd),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
    // The line is indented by paddingStart on both sides, matching the row's horizontal padding,
    // and sits after the row as a sibling in the caller's layout.
    if (showDivider)
        ListContainer(
            modifier = Modifier.padding(horizontal = paddingStart)
        )
}


@Composable
fun ListItemBox(
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    content: @Composable () -> Unit
) {

    // Border and background share one 8dp rounded shape, so the fill follows the border's corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colors.outline, RoundedCornerShape(8.dp))
            .background(colors.background, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }

}

/**
 * ListSectionWithDivider as lowered Java callers (activitytasks.ComposeLambda) call it: the content a
 * composable lambda object, paddings as raw dp values, with the composer, change flags and default
 * mask (bits 0-2: showDivider, paddingStart, paddingEnd left to their defaults).
 */
@JvmName("ListSectionWithDivider")
@Suppress("UNUSED_PARAMETER")
fun ListSectionWithDividerLowered(
    showDivider: Boolean,
    paddingStart: Float,
    paddingEnd: Float,
    content: h2.d_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    default: Int,
) {
    // Each set bit in default replaces that argument with the composable's own default. For
    // example, default = 6 (bits 1 and 2) keeps showDivider but uses 16dp and 12dp. Float paddings
    // become Dp via .dp.
    androidx.compose.runtime.callComposable(composer) {
        ListSectionWithDivider(
            if (androidx.compose.runtime.isDefault(default, 0)) true else showDivider,
            if (androidx.compose.runtime.isDefault(default, 1)) 16.dp else paddingStart.dp,
            if (androidx.compose.runtime.isDefault(default, 2)) 12.dp else paddingEnd.dp,
            h2.loweredAs(content),
        )
    }
}
