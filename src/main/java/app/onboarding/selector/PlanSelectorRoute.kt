package app.onboarding.selector

/**
 * The plan selector under the name its callers use; hands on the route of [PlanSelector], the destination the
 * navigation graph registers.
 */
object PlanSelectorRoute {
    @JvmField
    val route: String = PlanSelector.route
}
