/*
 * Emits an empty horizontal gap whose width is spacing taken as dp.
 */
package app.lazyrow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SpacerItem(spacing: Float) {
    Spacer(modifier = Modifier.width(spacing.dp))
}
