/*
 * Routes the three taps of the validation-type menu through the injected navigator: back pops the
 * stack, and the two options open the place or the setup selector by route. Each method casts
 * composeNavigator to NavigationHandler, so the instance given must implement both, or the tap
 * throws ClassCastException.
 */
package app.onboarding.menu

import androidx.lifecycle.ViewModel
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.PlaceSelectorRoute
import app.onboarding.selector.SetupSelectorRoute
import navigation.ComposeNavigator
import navigation.NavigationHandler

/**
 * The validation-type selector: validating by session type goes on to the place, by profile to the
 * access-control setup.
 */
class OnboardingMenuViewModel(val composeNavigator: ComposeNavigator) : ViewModel() {
    fun onBackIconClick() {
        val navigator = composeNavigator
        (navigator as NavigationHandler).popBackStackTo(ComposePopUp())
    }

    fun onSessionTypeValidationClick() {
        // The place selector opens through its deep-link route, the string PlaceSelectorRoute
        // copies from PlaceSelector.
        val navigator = composeNavigator
        (navigator as NavigationHandler).navigateToDeepLink(ComposeDestination(PlaceSelectorRoute.route))
    }

    fun onProfileValidationClick() {
        val navigator = composeNavigator
        (navigator as NavigationHandler).navigateToDeepLink(ComposeDestination(SetupSelectorRoute.route))
    }
}
