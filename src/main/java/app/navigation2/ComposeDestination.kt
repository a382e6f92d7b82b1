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

    /**
     * The defaults constructor as the lowered Java callers (ActionHandler) pass it: a set mask bit
     * (2 popUpRoute, 4 popUpInclusive, 8 popUpToGraphRoot, 16 launchSingleTop) takes the default.
     */
    constructor(
        route: String,
        popUpRoute: String?,
        popUpInclusive: Boolean,
        popUpToGraphRoot: Boolean,
        launchSingleTop: Boolean,
        mask: Int,
        marker: Any?
    ) : this(
        route,
        if (mask and 2 != 0) null else popUpRoute,
        if (mask and 4 != 0) true else popUpInclusive,
        if (mask and 8 != 0) false else popUpToGraphRoot,
        if (mask and 16 != 0) false else launchSingleTop
    )
}
