package app.onboarding.selector

/**
 * The place selector under the name its callers use; hands on the route of [PlaceSelector], the destination the
 * navigation graph registers.
 */
object PlaceSelectorRoute {
    @JvmField
    val route: String = PlaceSelector.route
}
