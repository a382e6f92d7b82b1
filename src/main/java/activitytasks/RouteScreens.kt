package activitytasks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import app.dispatch.DispatchLambda2
import app.places.search.PlacesSearchViewModel
import jalverex.onboarding.state.SetupsViewModel
import onboarding.ui.OnboardingScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The screens of the main NavHost's route bodies (ComposableRouteContent), as its lowered body calls
 * them with the composer: the scanner (Validation), the plan selector, and the setup and place
 * selectors (their screens' lowered bodies, DispatchLambda2 6 and its last kind, with the view model
 * Koin gives the route). The view model argument is always null there: each screen takes its own.
 */
object RouteScreens {
    @Suppress("UNUSED_PARAMETER")
    fun ScannerScreen(viewModel: Any?, composer: Composer, changed: Int) {
        callComposable(composer) { app.core.ScannerScreen() }
    }

    @Suppress("UNUSED_PARAMETER")
    fun PlanScreen(viewModel: Any?, composer: Composer, changed: Int) {
        callComposable(composer) { OnboardingScreens.PlanScreen() }
    }

    @Suppress("UNUSED_PARAMETER")
    fun HomeScreen(viewModel: Any?, composer: Composer, changed: Int) {
        callComposable(composer) {
            DispatchLambda2(koinViewModel<SetupsViewModel>(), 6).invoke(currentComposer, 1)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun SettingsScreen(viewModel: Any?, composer: Composer, changed: Int) {
        callComposable(composer) {
            DispatchLambda2(koinViewModel<PlacesSearchViewModel>(), 16).invoke(currentComposer, 1)
        }
    }
}
