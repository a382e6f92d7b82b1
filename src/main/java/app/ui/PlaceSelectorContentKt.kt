/*
 * Builds the place-picker screen in Jetpack Compose: a header with a title bar, overflow menu and
 * search field, above a body chosen from the current ProfileState. PlaceSelectorContent is the
 * entry point and hands each caller callback down to the piece that raises it, so this code keeps
 * no screen state of its own apart from whether the menu is open. Search text and the list of
 * places come in through HeaderState and ProfileState, and user actions go back out only through
 * the lambdas.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.state.UIState.Error
import components.SearchTextField
import app.places.search.HeaderState
import app.model.Place
import palette.TicketColors
import places.InitialState
import places.ProfileState
import places.ProfilesLoadedState
import resources.localizedStringResource
import app.font.FeverTypography
import theme.LocalTicketColors
import theme.localTypography

@Composable
fun PlaceSelectorContent(
    headerState: HeaderState,
    placesState: ProfileState,
    colors: TicketColors = LocalTicketColors.current,
    onBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    onSelect: (Place) -> Unit = {},
    onSearch: (String) -> Unit = {},
    onMenuItemClick: () -> Unit = {}
) {
    // The background comes before systemBarsPadding, so the colour also fills the area under the
    // status and navigation bars while the children are inset from them.
    Column(
        Modifier
            .background(colors.backgroundPrimary)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        Header(headerState, onBack, onSearch, onMenuItemClick)
        // Placed after the header, the body's fillMaxSize takes only the height the header leaves
        // over.
        PlacesContent(placesState, onRetry, onSelect)
    }
}

@Composable
fun Header(
    headerState: HeaderState,
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    onMenuItemClick: () -> Unit,
    typography: FeverTypography = localTypography(LocalTextStyle.current).current
) {
    Column {
        // The menu is passed as the bar's actions slot, so its open/closed state stays inside
        // PlaceSelectorMenu and is not part of HeaderState.
        FeverTopAppBar(
            title = headerState.title,
            subtitle = localizedStringResource(R.string.place_selector__header__description),
            onNavigationClick = onBack,
            actions = {
                PlaceSelectorMenu(onMenuItemClick, typography)
            }
        )
        Box(modifier = Modifier.padding(16.dp)) {
            // The field shows headerState.text and sends every edit to onSearch unchanged, so what
            // it displays follows the caller's HeaderState rather than local state.
            SearchTextField(
                value = headerState.text,
                onValueChange = { name ->
                    onSearch(name)
                },
                modifier = Modifier.testTag("SearchInput"),
                placeholder = {
                    Text(text = localizedStringResource(R.string.place_selector_search_text_input))
                },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                )
            )
        }
    }
}

@Composable
fun PlaceSelectorMenu(
    onMenuItemClick: () -> Unit,
    typography: FeverTypography,
    modifier: Modifier = Modifier
) {
    // remember keeps the open flag across recompositions; it starts closed and is reset when the
    // menu leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        IconButton(onClick = { expanded = true }) {
            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // The menu is closed before onMenuItemClick runs, so it is already marked closed
            // whatever the callback goes on to do.
            DropdownMenuItem(
                onClick = {
                    expanded = false
                    onMenuItemClick()
                }
            ) {
                Text(
                    text = localizedStringResource(R.string.place_selector__menu__item),
                    style = typography.bodyStyle
                )
            }
        }
    }
}

@Composable
fun PlacesContent(
    placesState: ProfileState,
    onRetry: () -> Unit,
    onSelect: (Place) -> Unit,
) {
    // Only these three ProfileState cases have content here: InitialState shows a spinner, Error
    // shows a retry view, and ProfilesLoadedState shows the list.
    when (placesState) {
        is InitialState -> {
            LoadingContent()
        }
        is Error -> {
            ErrorContent(onRetry)
        }
        is ProfilesLoadedState -> {
            PlacesList(
                placesState = placesState,
                onSelect = onSelect,
            )
        }
    }
}

@Composable
fun ErrorContent(onRetry: () -> Unit) {
    ErrorView(
        modifier = Modifier.fillMaxSize(),
        onRetry = onRetry
    )
}

@Composable
fun LoadingContent(
    colors: TicketColors = LocalTicketColors.current
) {
    // The spinner uses the primary background colour on the secondary background, so it stands out
    // against the area behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundSecondary),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colors.backgroundPrimary
        )
    }
}

@Composable
fun PlacesList(
    placesState: ProfilesLoadedState,
    colors: TicketColors = LocalTicketColors.current,
    onSelect: (Place) -> Unit
) {
    // rememberLazyListState keeps the scroll position while the same list recomposes, for example
    // after a search updates profileList.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundSecondary),
        state = listState
    ) {
        // Items are placed in the order of profileList, and each row passes its own Place to
        // onSelect.
        items(placesState.profileList) {
            ItemTitle(it, onClick = onSelect)
        }
    }
}

@Composable
fun ItemTitle(
    place: Place, typography: FeverTypography = localTypography(LocalTextStyle.current).current,
    colors: TicketColors = LocalTicketColors.current, onClick: (Place) -> Unit
) {
    // Modifier order sets the geometry. The outer padding comes first, so the border sits 16dp in
    // from each side and 8dp from its neighbours, and that gap cannot be tapped. clip comes before
    // clickable, so the touch ripple stays inside the 8dp rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable {onClick(place)}
    ) {
        // Together with the column's 16dp outer padding, this 16dp inner padding starts the name
        // 32dp from the screen edge.
        Text(
            text = place.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            color = colors.textPrimary,
            style = typography.titleStyle
        )
        // The location name takes the bottom 8dp padding and the title takes the top 8dp, so the
        // two lines sit together inside the border with no gap between them.
        Text(
            text = place.location.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            color = colors.textSecondary,
            style = typography.bodyStyle
        )
    }
}
