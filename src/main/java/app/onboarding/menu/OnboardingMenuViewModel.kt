package app.onboarding.menu

import androidx.lifecycle.ViewModel
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.PlaceSelectorRoute
import app.onboarding.selector.SetupSelectorRoute
import navigation.ComposeNavigator

/**
 * The validation-type selector: validating by session type goes on to the place, by profile to the
 * access-control setup.
 */
class OnboardingMenuViewModel(val composeNavigator: ComposeNavigator) : ViewModel() {
    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onSessionTypeValidationClick() = composeNavigator.navigateToDeepLink(ComposeDestination(PlaceSelectorRoute.route))

    fun onProfileValidationClick() = composeNavigator.navigateToDeepLink(ComposeDestination(SetupSelectorRoute.route))
}
