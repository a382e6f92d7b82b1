package app.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import palette.TicketColors
import app.text.EventParam
import app.font.AppTypography
import app.font.LocalTicketColors
import app.font.localAppTypography

@Composable
fun SessionList(
    sessionTypes: ArrayList<EventParam>,
    eventParam: EventParam?,
    colors: TicketColors = LocalTicketColors.current,
    typography: AppTypography = localAppTypography(LocalTextStyle.current).current,
    onItemSelected: (EventParam) -> Unit,
) {
    val listState = rememberLazyListState()
    // Snapping settles a fling on an item boundary, so the first visible index lines up with a
    // whole cell.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Integer half of the screen width, e.g. a 411dp screen gives 205dp cells, so two fit side by
    // side.
    val cellWidth = screenWidth.div(2).dp
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior,
    ) {
        items(sessionTypes) { item ->
            SessionListItem(
                item = item,
                itemWidth = cellWidth,
                selected = item == eventParam,
                colors = colors,
                typography = typography,
                onClick = { onItemSelected(item) },
            )
        }
    }

    // Bring the externally selected item into view whenever it changes.
    LaunchedEffect(eventParam) {
        // A null or absent eventParam gives -1, so the row doesn't scroll.
        val index = sessionTypes.indexOf(eventParam)
        if (index >= 0) {
            listState.scrollToItem(index)
        }
    }

    // Item the user has scrolled the row to.
    val scrolledItem by remember(sessionTypes) {
        // derivedStateOf changes only when the item at the first visible index changes, not on
        // every scroll offset.
        derivedStateOf { sessionTypes.getOrNull(listState.firstVisibleItemIndex) }
    }
    // A change in the first visible item is reported as a selection while the row is being
    // scrolled, or when nothing is selected yet; the scroll above has finished by then.
    LaunchedEffect(scrolledItem) {
        if (listState.isScrollInProgress || eventParam == null) {
            scrolledItem?.let(onItemSelected)
        }
    }
}
