package app.onboarding.selector

/**
 * The access-control setup selector under the name its callers use; hands on the route of [SetupSelector], the destination the
 * navigation graph registers.
 */
object SetupSelectorRoute {
    @JvmField
    val route: String = SetupSelector.route
}
