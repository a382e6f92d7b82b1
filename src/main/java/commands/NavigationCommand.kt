package commands

/**
 * How a navigation is done (SwitchLambda 20 builds its NavOptions from it): as a single top, clearing
 * the back stack to the graph's start, or popping up to a route (inclusive or not).
 */
data class NavigationCommand(
    val singleTop: Boolean,
    val clearBackStack: Boolean,
    val popUpToRoute: String?,
    val inclusive: Boolean,
)
