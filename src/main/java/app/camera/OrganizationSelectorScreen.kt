/*
 * Shows the organisation picker: a top bar, a search field whose text is kept locally, and a body
 * chosen by the UI state (a paged list, an error with retry, or a spinner). The list watches its
 * scroll position and, once its last item is visible and only whole pages are loaded, asks
 * onLoadMore for the next page. Searching, picking and retrying all go to the caller's callbacks.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Organization
import app.onboarding.OnboardingType
import app.organization2.OrganizationListContent
import app.organization2.Success
import app.ui.ErrorMessage
import app.ui.FeverTopAppBar
import app.ui.LoadingIndicator
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState
import components.SearchTextField
import palette.TicketColors
import theme.LocalTicketColors

/**
 * The organisation selector: header, search field, and the organisations page by page
 * (OrganizationListContent, with its paging footer). Reaching the end of the list asks for the
 * next page; the first page's error offers a retry.
 */
@Composable
fun OrganizationSelectorScreen(
    onboardingType: OnboardingType,
    successState: OrganizationSelectorUIState,
    onBackIconClick: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onTryAgainButtonClick: () -> Unit,
    onTryAgainTextClick: (Int) -> Unit,
    onOrganizationClick: (Organization) -> Unit,
    onLoadMoreOrganizationsInvoked: (Int) -> Unit,
    colors: TicketColors = LocalTicketColors.current,
) {
    // The search text is kept here rather than in the UI state, so it updates as the user types;
    // being remembered only, it resets if this composable leaves the composition.
    var searchText by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(colors.backgroundPrimary).systemBarsPadding()) {
        FeverTopAppBar(
            title = stringResource(R.string.organization_selector__title),
            subtitle = stringResource(R.string.organization_selector__description),
            onNavigationClick = onBackIconClick,
        )
        Box(Modifier.padding(16.dp)) {
            // The local text is set before onSearchTextChange runs, so the field shows the typed
            // text even before the caller reacts.
            SearchTextField(
                value = searchText,
                onValueChange = { searchText = it; onSearchTextChange(it) },
                modifier = Modifier.testTag("SearchInput"),
                placeholder = { Text(text = stringResource(R.string.organizations_search_hint)) },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            )
        }
        // Success shows the list, only Organizations.Error shows the full-screen error with retry,
        // and any other state shows the spinner.
        when (successState) {
            is Success -> OrganizationList(successState, colors, onOrganizationClick, onTryAgainTextClick, onLoadMoreOrganizationsInvoked)
            is OrganizationSelectorUIState.Organizations.Error ->
                ErrorMessage(Modifier.fillMaxSize(), null, onTryAgainButtonClick)
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator(color = colors.loaderColor)
            }
        }
    }
}

@Composable
private fun OrganizationList(
    state: Success,
    colors: TicketColors,
    onOrganizationClick: (Organization) -> Unit,
    onTryAgainTextClick: (Int) -> Unit,
    onLoadMore: (Int) -> Unit,
) {
    val listState = rememberLazyListState()
    // The footer is the last item: once it shows, the page after the rows shown is asked for.
    val atEnd by remember {
        // True when the last visible item's index is the last index; for example, with 21 items,
        // item 20 on screen. An empty list gives null on the left, which never equals -1.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 }
    }
    // Keyed on atEnd and the list size, so the check runs again when the end comes into view or a
    // new page arrives, not on every recomposition.
    LaunchedEffect(atEnd, state.organizations.size) {
        // Asks for more only while bottomItem is Hidden and the list is non-empty and a whole
        // number of pages; a size such as 45 with 20 per page is taken as the last page.
        if (atEnd && state.bottomItem == OrganizationSelectorUIState.BottomItem.Hidden &&
            state.organizations.size % state.itemsPerPage == 0 && state.organizations.isNotEmpty()
        ) {
            // The page asked for is the number of full pages loaded; for example, 40 organisations
            // at 20 per page requests page 2.
            onLoadMore(state.organizations.size / state.itemsPerPage)
        }
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        // The content builder is run on this list scope to add the rows and the paging footer.
        OrganizationListContent(
            state.organizations, onOrganizationClick, colors, state.bottomItem, onTryAgainTextClick, state.itemsPerPage,
        ).invoke(this)
    }
}
