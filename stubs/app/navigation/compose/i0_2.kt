// Stands in for androidx.navigation.compose.NavHostKt (navigation-compose 2.9.0), shortened to
// app.navigation.compose.i0_2: b = NavHost(navController, startDestination, enterTransition,
// exitTransition, popEnterTransition, popExitTransition, builder) in its lowered argument list, the
// other arguments at their defaults.
package app.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object i0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        navController: NavHostController,
        startDestination: String,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        builder: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            NavHost(
                navController = navController,
                startDestination = startDestination,
                enterTransition = enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
    }
}
