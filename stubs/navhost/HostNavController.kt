// Stands in for androidx.navigation.NavController (navigation-runtime) under the shortened names that
// navigation.NavigationHandler reads: c = the graph (null while unset), g = the back stack,
// w = the navigator provider, k = navigate to a destination, d = pop back to a destination,
// c() = report the destination change, l() = pop once. Hands on to the served public API.
package navhost

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.s_2

open class HostNavController(context: Context) : NavHostController(context) {
    @JvmField
    val w: s_2 = s_2()

    val c: NavGraph?
        get() = try {
            graph
        } catch (e: IllegalStateException) {
            null
        }

    val g: List<NavBackStackEntry>
        get() = currentBackStack.value

    /**
     * The served navigate(id) finds the id only among the current graph's nodes and its parents'; a
     * destination nested in another graph (the onboarding selectors seen from settings) goes by its route.
     */
    fun k(destination: NavDestination, args: Bundle?, options: NavOptions?) {
        val current = currentDestination
        val reachable = current == null || ((current as? NavGraph) ?: current.parent)?.findNode(destination.id) != null
        val route = destination.route
        if (reachable || route == null) navigate(destination.id, args, options) else navigate(route, options)
    }

    /** The served popBackStack finds the navigators to pop itself, and reports the change. */
    fun d(navigators: List<Navigator<*>>, destination: NavDestination, inclusive: Boolean, saveState: Boolean): Boolean =
        popBackStack(destination.id, inclusive, saveState)

    /** d has already reported the destination change through the served popBackStack. */
    fun c(): Boolean = currentDestination != null

    fun l(): Boolean = popBackStack()
}
