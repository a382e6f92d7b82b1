/*
 * Builds the Compose screen for choosing a setup: a header with an organization card and search
 * field above a region that shows a spinner, an error with retry, or the list of setups.
 * SetupSelectorContent stacks HeaderSection over SetupsContent, which picks one of three bodies
 * from the runtime type of the ProfileState it is given. Callbacks travel down unchanged: back
 * from the header card, search text, retry, and the tapped Setup. The only state held here is
 * whether the info banner inside SetupsList is shown.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.state.UIState.Error
import palette.TicketColors
import jalverex.input.InputField
import app.model.Setup
import jalverex.onboarding.state.Header
import jalverex.setups.InitialState
import jalverex.setups.ProfileState
import jalverex.setups.ProfilesLoadedState
import app.font.FeverTypography
import jalverex.typography.LocalTypography
import jalverex.typography.provideTypography

/**
 * Header block: a card titled with the organization name, whose tap calls onClick, above a padded
 * search field. Nothing here stores the typed text: the field shows headerState.searchText and
 * only forwards each edit to onSearch, so typed text reaches the screen again only through a new
 * Header from the caller.
 */
@Composable
internal fun HeaderSection(
    headerState: Header,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onSearch: (String) -> Unit,
) = Column(
    modifier = modifier,
) {
    CardPanel(
        modifier = Modifier,
        title = headerState.organizationName,
        subtitle = stringResource(R.string.setup_selector__header__description),
        onClick = onClick,
    )

    Box(
        modifier = Modifier.padding(16.dp),
    ) {
        InputField(
            modifier = Modifier.testTag("SearchInput"),
            value = headerState.searchText,
            onValueChange = remember(onSearch) {
                { value: String -> onSearch(value) }
            },
            placeholder = { Text(text = "Search") },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Outlined.Search,
                    contentDescription = null,
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search,
            ),
        )
    }
}

/**
 * One rounded, bordered tile per Setup; the whole tile is the click target and reports its own
 * setup. Clipping after the border keeps the click ripple inside the 8dp corners, and
 * minimumInteractiveComponentSize keeps the tile at least the Material minimum touch size.
 * Arrangement.Bottom puts the name at the bottom when the tile is taller than its text.
 */
@Composable
internal fun TitleSection(
    setup: Setup,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTypography.current,
    typography: FeverTypography = provideTypography(LocalTextStyle.current).current,
    onClick: (Setup) -> Unit,
) = Column(
    modifier = modifier
        .border(1.dp, colors.outline, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .clickable(
            onClick = remember(onClick, setup) {
                { onClick(setup) }
            },
        )
        .minimumInteractiveComponentSize(),
    verticalArrangement = Arrangement.Bottom,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(horizontal = 16.dp),
        text = setup.name,
        style = typography.h4,
        color = colors.secondary,
    )
}

/**
 * Full-width banner in the primary colour: info icon, title and description, then a close icon.
 * Both icons call onClose, so tapping either one hides the banner when used from SetupsList.
 */
@Composable
internal fun InfoBanner(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    colors: TicketColors = LocalTypography.current,
    typography: FeverTypography = provideTypography(LocalTextStyle.current).current,
) = Row(
    modifier = modifier
        .then(Modifier.fillMaxWidth())
        .clip(RoundedCornerShape(8.dp))
        .background(colors.primary)
        .padding(16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(
        imageVector = Icons.Outlined.Info,
        modifier = Modifier.clickable(
            onClick = remember { { onClose() } },
        ),
        contentDescription = null,
        tint = colors.error,
    )

    // weight(1f) gives the text column whatever width the two icons leave, which keeps the close
    // icon pinned to the right edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .weight(1f),
    ) {
        Text(
            text = stringResource(R.string.setup_selector__info_banner__title),
            style = typography.h4,
            color = colors.secondary,
        )
        Text(
            text = stringResource(R.string.setup_selector__info_banner__description),
            modifier = Modifier.padding(top = 4.dp),
            style = typography.body,
            color = colors.onSecondary,
        )
    }

    Icon(
        imageVector = Icons.Filled.Close,
        modifier = Modifier.clickable(
            onClick = remember { { onClose() } },
        ),
        contentDescription = "Close",
        tint = colors.secondary,
    )
}

/**
 * Screen root: fills the screen on the surface colour, with safeDrawingPadding keeping content
 * clear of system bars and cutouts. Every callback defaults to a no-op, so a caller can pass only
 * the two states.
 */
@Composable
internal fun SetupSelectorContent(
    headerState: Header,
    setupsState: ProfileState,
    colors: TicketColors = LocalTypography.current,
    onBack: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onTryAgain: () -> Unit = {},
    onSetupClick: (Setup) -> Unit = {},
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(colors.surface)
        .safeDrawingPadding(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center,
) {
    // onBack is wired to the header card's tap, not to a separate back button.
    HeaderSection(
        headerState = headerState,
        onClick = onBack,
        onSearch = onSearch,
    )

    // onTryAgain is the retry action in the error state. onSetupClick receives the tapped
    // Setup from the loaded list.
    SetupsContent(
        modifier = Modifier
            .then(Modifier.weight(1f)),
        state = setupsState,
        onTryAgain = onTryAgain,
        onSetupClick = onSetupClick,
    )
}

/**
 * Each branch receives the same modifier, so the weight(1f) set by SetupSelectorContent makes
 * whichever body is shown take the height left below the header.
 */
@Composable
internal fun SetupsContent(
    state: ProfileState,
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit,
    onSetupClick: (Setup) -> Unit,
) {
    // Error comes from the onboarding UI state package, not from jalverex.setups like the other two
    // states.
    when (state) {
        is InitialState -> SetupsLoadingContent(modifier = modifier)

        is Error -> SetupsErrorContent(
            modifier = modifier,
            onRetry = onTryAgain,
        )

        is ProfilesLoadedState -> SetupsList(
            state = state,
            modifier = modifier,
            onClick = onSetupClick,
        )
    }
}

@Composable
private fun SetupsErrorContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // fillMaxWidth is added so the error view spans the full width of the weighted region.
    ErrorState(
        modifier = modifier
            .then(Modifier.fillMaxWidth()),
        onRetry = onRetry,
    )
}

/**
 * Loading body: a full-width box on the background colour with the spinner centred in it, drawn in
 * the surface colour.
 */
@Composable
private fun SetupsLoadingContent(
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTypography.current,
) = Box(
    modifier = modifier
        .then(Modifier.fillMaxWidth())
        .background(colors.background),
    contentAlignment = Alignment.Center,
) {
    BrandSpinner(color = colors.surface)
}

/**
 * Lazy list with 16dp padding and 8dp gaps: an optional banner first, then one TitleSection per
 * entry in state.setups, in that order.
 */
@Composable
internal fun SetupsList(
    state: ProfilesLoadedState,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTypography.current,
    onClick: (Setup) -> Unit,
) {
    // Held with remember, so a closed banner stays closed across recompositions but shows again
    // once SetupsList leaves and re-enters composition, for example when the state goes back to
    // InitialState and then loads again.
    val isInfoBannerVisible = remember { mutableStateOf(true) }

    LazyColumn(
        modifier = modifier
            .then(Modifier.fillMaxWidth())
            .background(colors.background),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The flag is read while the list content is built, so closing the banner drops that item
        // and the tiles move up; with 3 setups the list goes from 4 items to 3.
        if (isInfoBannerVisible.value) {
            item {
                InfoBanner(
                    onClose = { isInfoBannerVisible.value = false },
                )
            }
        }
        // An empty setups list yields only the banner, or nothing at all once the banner has been
        // closed.
        items(items = state.setups) { item ->
            TitleSection(
                setup = item,
                onClick = onClick,
            )
        }
    }
}
