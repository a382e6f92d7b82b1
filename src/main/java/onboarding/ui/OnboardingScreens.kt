/*
 * Hosts two composable onboarding screens that take their state from Koin-supplied view models and
 * pass every user event back as a view-model method. OrganizationsScreen collects a single UI
 * state and hands it, with the onboarding type, to OrganizationSelectorScreen. PlanScreen collects
 * three separate states (search header, search results and checked plans) and passes them to
 * OnboardingScreenContent. State is read through property delegation, so each read inside the
 * composable sees the current value.
 */
package onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.camera.OnboardingScreenContent
import app.camera.OrganizationSelectorScreen
import app.core.StringResources
import app.dispatch.PlansViewModel
import app.onboarding.OnboardingType
import app.organization2.OrganizationSelectorViewModel
import app.ui.collectAsState
import com.jalverex.feverpartners.R
import org.koin.androidx.compose.koinViewModel

abstract class OnboardingScreens {
    companion object {
        @JvmField
        @Volatile
        var instance: InstanceHolder? = null

        @JvmStatic
        @Composable
        fun OrganizationsScreen(
            type: OnboardingType,
            viewModel: OrganizationSelectorViewModel = koinViewModel()
        ) {
            val uiState by viewModel.uiState.collectAsState()

            // The two retry callbacks differ: the button goes to onTryAgainClick, while the text
            // goes to onOrganizationsTryAgainClick.
            app.camera.OrganizationSelectorScreen(
                onboardingType = type,
                successState = uiState,
                onBackIconClick = viewModel::onBackIconClick,
                onSearchTextChange = viewModel::onSearchTextChange,
                onTryAgainButtonClick = viewModel::onTryAgainClick,
                onTryAgainTextClick = viewModel::onOrganizationsTryAgainClick,
                onOrganizationClick = viewModel::onOrganizationClick,
                onLoadMoreOrganizationsInvoked = viewModel::onLoadNextOrganizationsPage
            )
        }

        @JvmStatic
        @Composable
        fun PlanScreen(viewModel: PlansViewModel = koinViewModel()) {
            val searchHeaderState by viewModel.searchHeaderState.collectAsState()

            val profileState by viewModel.searchResultsState.collectAsState()

            val hasCheckedPlansState by viewModel.hasCheckedPlansState.collectAsState()

            // The loading title is resolved during composition and captured by the continue
            // lambda, so the string is already at hand when the button is clicked.
            val loadingTitle = StringResources.getString(R.string.settings_screen__validating_plan)

            // Continue does not call a view-model method directly; it passes the view model and
            // the loading title to onProfileElementListEmpty.
            OnboardingScreenContent(
                searchHeaderState = searchHeaderState,
                searchResultsState = profileState,
                hasCheckedState = hasCheckedPlansState,
                onBackIconClick = viewModel::onBackIconClick,
                onSearchTextChange = viewModel::onSearchTextChange,
                onTryAgainButtonClick = viewModel::onTryAgainClick,
                onProfileElementClick = viewModel::onPlanClick,
                onProfileElementCheckBoxClick = viewModel::onPlanCheckedChange,
                onContinueButtonClick = { onProfileElementListEmpty(viewModel, loadingTitle) }
            )
        }
    }
}
