// Stands in for the shortened name of androidx.navigation.compose.NavHostKt (navigation-compose
// 2.9.0) in the lowered argument lists the callers use (parameters R8 dropped take their defaults):
// a = NavHost(navController, graph, contentAlignment, enter/exit/popEnter/popExit transitions),
// b = NavHost(navController, startDestination, transitions, builder).
package app.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import h2.loweredAs

object i0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        navController: NavHostController,
        graph: NavGraph,
        contentAlignment: Alignment,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // The changed bits are ignored and the modifier is always the empty Modifier, whereas the
        // library's lowered NavHost reads changed to skip a call whose arguments have not changed.
        callComposable(composer) {
            NavHost(
                navController,
                graph,
                Modifier,
                contentAlignment,
                loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(enterTransition),
                loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(exitTransition),
                loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(popEnterTransition),
                loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(popExitTransition),
            )
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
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
            // Any NavHost argument not passed here, such as the modifier, content alignment and
            // route, takes the library's default, since no parameter carries it.
            NavHost(
                navController,
                startDestination,
                enterTransition = loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(enterTransition),
                exitTransition = loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(exitTransition),
                popEnterTransition = loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(popEnterTransition),
                popExitTransition = loweredAs<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(popExitTransition),
                builder = loweredAs<NavGraphBuilder.() -> Unit>(builder),
            )
        }
    }
}
