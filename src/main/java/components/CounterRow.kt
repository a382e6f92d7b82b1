package components

import androidx.compose.runtime.Composable
import app.ui.CounterRow as CounterRowContent

/**
 * The ticket counter (app.ui.CounterRow) under the names the partial-validation row uses: the
 * action adds one, dismiss takes one off, up to maxSelectable.
 */
@Composable
fun CounterRow(
    selectedCount: Int,
    maxSelectable: Int,
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    CounterRowContent(
        count = selectedCount,
        max = maxSelectable,
        onIncrease = onActionClick,
        onDecrease = onDismissClick,
    )
}
