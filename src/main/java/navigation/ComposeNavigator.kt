package navigation

import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.OnboardingType

/** Navigation between the Compose screens of the main activity; NavigationHandler implements it. */
interface ComposeNavigator {
    fun popBackStackTo(popUp: ComposePopUp)

    fun navigateToDeepLink(destination: ComposeDestination)

    /** Records which onboarding flow (after login, or opened from the settings) the screens on the stack belong to. */
    fun updateCurrentStack(type: OnboardingType)
}
