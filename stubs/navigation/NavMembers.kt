// Stands in for members of the navigation-common types (NavGraph, NavDestination, DeepLinkMatch,
// NavBackStackEntry, NavArgument, NavType) under the shortened names navigation.NavigationHandler reads.
package navigation

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavType

// A route request comes as an android-app://androidx.navigation/<route> deep link, which navigation
// 2.8 matches by route only.
fun NavGraph.h(request: NavDeepLinkRequest): NavDestination.DeepLinkMatch? = matchDeepLink(request)
    ?: request.uri?.toString()?.takeIf { it.startsWith("android-app://androidx.navigation/") }
        ?.let { matchRouteComprehensive(it.removePrefix("android-app://androidx.navigation/"), true, false, this) }

val NavDestination.DeepLinkMatch.c: NavDestination get() = destination
val NavDestination.DeepLinkMatch.X: Bundle? get() = matchingArgs

fun NavDestination.e(args: Bundle?): Bundle? = addInDefaultArgs(args)
fun NavDestination.j(route: String): NavDestination.DeepLinkMatch? = matchRoute(route)
val NavDestination.D0: String? get() = route
val NavDestination.B0: Map<String, NavArgument> get() = arguments
val NavDestination.c: String get() = navigatorName

val NavBackStackEntry.X: NavDestination get() = destination
fun NavBackStackEntry.a(): Bundle? = arguments

val NavArgument.a: NavType<Any?> get() = type
fun NavType<Any?>.a(key: String, bundle: Bundle): Any? = get(bundle, key)

fun androidx.navigation.s_2.c(name: String): androidx.navigation.Navigator<out NavDestination> = getNavigator(name)

/** popUpTo for a route that may be missing (ComposePopUp.route is nullable): no route, no popUpTo. */
fun androidx.navigation.NavOptionsBuilder.popUpTo(route: String?, popUpToBuilder: androidx.navigation.PopUpToBuilder.() -> Unit) {
    if (route != null) popUpTo(route, popUpToBuilder)
}
