/*
 * Lays out the plan selector as one column: a top bar titled with the place name, a search field
 * fed from the header state, a middle area that the results state fills, and a Continue button at
 * the bottom. The screen keeps no state of its own. Back, search text, retry, row taps, switch
 * changes and Continue all go out through the callbacks, and the caller feeds new states back in.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.HasCheckedPlansState
import app.dispatch.PlanListContent
import app.dispatch.PlanState
import app.dispatch.SearchHeader
import app.model.Plan
import app.state.ProfileState
import app.state.ProfilesLoadedState
import app.ui.ErrorMessage
import app.ui.FeverTopAppBar
import app.ui.LoadingIndicator
import app.ui.PrimaryButton
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.state.UIState
import components.SearchTextField
import palette.TicketColors
import theme.LocalTicketColors

/**
 * The plan selector: the place as header, a search field, the plans with a switch each, and
 * Continue, enabled while a plan is checked.
 */
@Composable
fun OnboardingScreenContent(
    searchHeaderState: SearchHeader,
    searchResultsState: ProfileState,
    hasCheckedState: HasCheckedPlansState,
    onBackIconClick: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onTryAgainButtonClick: () -> Unit,
    onProfileElementClick: (Plan) -> Unit,
    onProfileElementCheckBoxClick: (PlanState, Boolean) -> Unit,
    onContinueButtonClick: () -> Unit,
    colors: TicketColors = LocalTicketColors.current,
) {
    // The background is applied before the system bars padding, so the colour also fills the area
    // behind the bars while the content stays clear of them.
    Column(Modifier.fillMaxSize().background(colors.backgroundPrimary).systemBarsPadding()) {
        // Tapping the navigation icon only calls onBackIconClick; this screen does not navigate by
        // itself.
        FeverTopAppBar(
            title = searchHeaderState.placeName,
            subtitle = stringResource(R.string.plan_selector__header__description),
            onNavigationClick = onBackIconClick,
        )
        Box(Modifier.padding(16.dp)) {
            // The field shows searchHeaderState.searchText, so typed text appears only after the
            // caller puts it into the header state from onSearchTextChange.
            SearchTextField(
                value = searchHeaderState.searchText,
                onValueChange = onSearchTextChange,
                modifier = Modifier.testTag("SearchInput"),
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            )
        }
        // Weight 1 gives this area all the height left between the search field and the button,
        // which keeps Continue pinned to the bottom.
        Box(Modifier.weight(1f)) {
            // Only ProfilesLoadedState and UIState.Error have their own views; every other results
            // state falls through to the centred spinner.
            when (searchResultsState) {
                // The plan rows are the list content of the plan step (PlanListContent 0): a
                // PlanSwitchItem and an inset divider for each plan.
                is ProfilesLoadedState -> LazyColumn(
                    Modifier.fillMaxSize(),
                    content = PlanListContent(
                        searchResultsState,
                        { plan -> onProfileElementClick(plan as Plan) },
                        { state, checked -> onProfileElementCheckBoxClick(state as PlanState, checked) },
                        colors,
                        0,
                    ),
                )
                is UIState.Error -> ErrorMessage(Modifier.fillMaxSize(), null, onTryAgainButtonClick)
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(color = colors.loaderColor)
                }
            }
        }
        // Enabled only while hasCheckedState.hasChecked is true, for example false until some
        // plan's switch is turned on; the click passes no plan, so the caller must already hold
        // the checked ones.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.login_screen__action_continue),
            enabled = hasCheckedState.hasChecked,
            onClick = onContinueButtonClick,
        )
    }
}
