/*
 * Renders the navigation destination selected by the index fixed at construction whenever the
 * navigation graph invokes it.
 */
package activitytasks

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import activitytasks.RouteScreens.PlanScreen
import activitytasks.RouteScreens.ScannerScreen
import activitytasks.RouteScreens.HomeScreen
import app.ui.SelectorScreen
import activitytasks.RouteScreens.SettingsScreen

class ComposableRouteContent(private val index: Int) : (d1.l_2, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: d1.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Indices 0 to 3 pick fixed screens and any other value falls to settings; scope, entry
        // and changed are never read.
        when (index) {
            0 -> ScannerScreen(null, composer, 0)
            1 -> SelectorScreen(null, composer, 0)
            2 -> PlanScreen(null, composer, 0)
            3 -> HomeScreen(null, composer, 0)
            else -> SettingsScreen(null, composer, 0)
        }
    }
}
