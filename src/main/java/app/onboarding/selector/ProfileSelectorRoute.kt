package app.onboarding.selector

/**
 * The profile selector under the name its callers use; hands on the route of [ProfileSelector], the destination the
 * navigation graph registers.
 */
object ProfileSelectorRoute {
    @JvmField
    val route: String = ProfileSelector.route
}
