/*
 * Connects the profile-selection screen to a ProfileSelectionViewModel obtained through Koin. It
 * collects three separate states and forwards them, together with the view model's handlers passed
 * as method references, to ProfileSelectorScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import compose.ProfileSelectionViewModel
import model.OnboardingType
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun OnboardingContent(
    type: OnboardingType,
    viewModel: ProfileSelectionViewModel = koinViewModel {
        // The onboarding type is passed as a Koin parameter, so the view model is created for that
        // type.
        parametersOf(type)
    },
) {
    // The setup, profile and filter states are collected one by one and passed on as separate
    // values.
    val setupState by viewModel.setupState.collectState()
    val profileState by viewModel.profileState.collectState()
    val filterState by viewModel.filterState.collectState()

    ProfileSelectorScreen(
        setupState = setupState,
        profileState = profileState,
        filterState = filterState,
        onBackClick = viewModel::onBackIconClick,
        onSearchTextChange = viewModel::onSearchTextChange,
        onTryAgainClick = viewModel::onTryAgainClick,
        onProfileToggle = viewModel::onProfileToggle,
        onFinishClick = viewModel::onFinishClick,
    )
}
