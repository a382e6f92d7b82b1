/*
 * Renders one onboarding selector destination as a composable function object, picking the screen
 * from kind and passing it the stored onboardingType.
 */
package app.onboarding.selector

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import androidx.compose.runtime.u1_2
import androidx.navigation.NavBackStackEntry
import app.ui.OnboardingScreen
import app.ui.SessionTypeScreen
import onboarding.model.OnboardingType
import onboarding.ui.organizationsScreen
import transitions.ComposableScope

internal class SelectorRouteContent(
    private val onboardingType: OnboardingType,
    private val kind: Int,
) : (ComposableScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: ComposableScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val runtimeKey: u1_2? = t_2.a
        // kind 0 shows organizationsScreen and 1 shows SessionTypeScreen; any other value falls
        // back to OnboardingScreen, and each screen gets a null second argument and 0.
        when (kind) {
            0 -> organizationsScreen(onboardingType, null, composer, 0)
            1 -> SessionTypeScreen(onboardingType, null, composer, 0)
            else -> OnboardingScreen(onboardingType, null, composer, 0)
        }
    }
}
