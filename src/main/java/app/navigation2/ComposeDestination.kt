package app.navigation2

/**
 * Only route is required. By default popUpRoute is null, popUpInclusive is true, and both other
 * flags are false.
 */
data class ComposeDestination(
    val route: String,
    val popUpRoute: String? = null,
    val popUpInclusive: Boolean = true,
    val popUpToGraphRoot: Boolean = false,
    val launchSingleTop: Boolean = false,
) {
    /** The entry to pop up to before navigating, read by NavigationHandler. */
    val popUpTo: ComposePopUp? = popUpRoute?.let { ComposePopUp(it, popUpInclusive) }
}
