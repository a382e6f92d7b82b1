package navigation

import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp

/** Navigation between the Compose screens of the main activity; NavigationHandler implements it. */
interface ComposeNavigator {
    fun popBackStackTo(popUp: ComposePopUp)

    fun navigateToDeepLink(destination: ComposeDestination)
}
