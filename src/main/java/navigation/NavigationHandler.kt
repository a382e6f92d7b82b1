/*
 * Pops the back stack and navigates by route on top of a HostNavController, and records which
 * onboarding flow is current. navigateToDeepLink turns a destination's route into a deep-link
 * request, resolves it against the controller's graph and navigates with pop-up options.
 * popBackStackTo pops to a route through popBackStackSafe, or calls navController.l() when no
 * route is given. navController is lateinit, so it must be assigned before either call, or
 * UninitializedPropertyAccessException is thrown.
 */
package navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.Navigator

import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.OnboardingType
import app.ui.NavOptionsFactory

import navhost.HostNavController

class NavigationHandler : ComposeNavigator {
    lateinit var navController: HostNavController

    /** The onboarding flow whose screens are on the back stack now. */
    var currentStack = OnboardingType.LOGIN
        private set

    override fun updateCurrentStack(type: OnboardingType) {
        currentStack = type
    }

   /**
    * With a route, navController.c() runs only when popBackStackSafe reports that something was
    * popped. With a null route, navController.l() runs instead.
    */
   override fun popBackStackTo(popUp: ComposePopUp)
    {
        val route = popUp.route

        if (route != null) {
            val inclusive = popUp.inclusive
            val popped = popBackStackSafe(route, inclusive)

            if (popped) {
                navController.c()
            }
        } else {
            navController.l()
        }
    }

   override fun navigateToDeepLink(destination: ComposeDestination) {
        val controller = navController
        val route=destination.route
        // The pop-up rule is added only when the destination carries popUpTo, and it passes along
        // that popUpTo's inclusive flag.
        val options = NavOptionsFactory.create(popUpBlock = {
            if (destination.popUpTo != null) {
                popUpTo(route = destination.popUpTo.route) {
                    inclusive = destination.popUpTo.inclusive
                }
            }
        })

        // Same request as navigating by route builds for it
        val request = NavDeepLinkRequest(Uri.parse("android-app://androidx.navigation/" + route), null, null)

        val graph = controller.c
        // A missing graph or an unmatched request throws IllegalArgumentException, whereas popping
        // to a missing route only logs.
        if (graph == null) {
            val message = "Cannot navigate to " + request + ". Navigation graph has not been set for NavController " +
                controller + "."
            throw IllegalArgumentException(message)
        }
        val match = graph.h(request)
            ?: throw IllegalArgumentException(
                "Navigation destination that matches request " + request +
                    " cannot be found in the navigation graph " + controller.c
            )
        val matchedDestination = match.c
        // Falls back to an empty Bundle so the synthetic intent below always has somewhere to go.
        val bundle = matchedDestination.e(match.X) ?: Bundle()
        val intent = Intent()
        intent.setDataAndType(request.uri, request.mimeType)
        intent.action = request.action
        // The intent carries the request's URI, MIME type and action into the destination
        // arguments, under the key the Navigation library uses for deep-link intents.
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
        controller.k(matchedDestination, bundle, options)
    }

    /**
     * Returns false without popping when navController.g is empty or no entry matches the route.
     * Otherwise it returns navController.d's result for the collected navigators.
     */
    private fun popBackStackSafe(route: String, inclusive: Boolean): Boolean {
        if (navController.g.isEmpty()) return false

        // Navigators of the entries to pop, collected top-down until the target
        val navigators = ArrayList<Navigator<*>>()
        // Iterates from the end backwards, so the newest matching entry wins.
        val stackIterator = navController.g.listIterator(navController.g.size)
        var targetEntry: NavBackStackEntry? = null

        while (stackIterator.hasPrevious()) {
            val entry = stackIterator.previous()
            val dest = entry.X
            val args = entry.a()

            // An entry matches when its destination has this route, or when the route
            // deep-links to the same destination with equal argument values
            val destinationRoute = dest.D0
            var matches: Boolean

            if (destinationRoute == route) {
                matches = true
            } else {
                val merged = dest.j(route)

                // A route that resolves to nothing, or to another destination, never matches this
                // entry.
                if (merged == null || dest != merged.c) {
                    matches = false
                } else {
                    val mergedArgs = merged.X
                    matches = false

                    // If either side has no arguments there is no match. Otherwise every key
                    // resolved from the route must be in the entry's arguments with an equal
                    // value. For example, a route with id=5 matches an entry whose id is 5 but not
                    // one whose id is 6.
                    if (args != null && mergedArgs != null) {
                        matches = true

                        for (key in mergedArgs.keySet()) {
                            if (!args.containsKey(key)) {
                                matches = false
                                break
                            }

                            val parsedArgType = merged.c.B0.toMap()[key]?.a

                            val mergedVal = parsedArgType?.a(key, mergedArgs)
                            val givenVal = parsedArgType?.a(key, args)

                            if (mergedVal != givenVal) {
                                matches = false
                                break
                            }
                        }
                    }
                }
            }

            // Every newer non-matching entry is collected, but the target's own navigator is
            // collected only when inclusive. For stack A,B,C popping to A, non-inclusive collects
            // C,B and inclusive collects C,B,A.
            if (inclusive || !matches) {
                navigators.add(navController.w.c(entry.X.c))
            }

            if (matches) {
                targetEntry = entry
                break
            }
        }

        val targetDestination = targetEntry?.X
        // An absent route is logged and ignored, so popBackStackTo skips navController.c().
        if (targetDestination == null) {
            Log.i(
                "NavController",
                "Ignoring popBackStack to route $route as it was not found on the current back stack"
            )
            return false
        }

        // Pop the collected entries down to the target
        val removedAny = navController.d(
            navigators, targetDestination, inclusive, false
        )

        return removedAny
    }

}
