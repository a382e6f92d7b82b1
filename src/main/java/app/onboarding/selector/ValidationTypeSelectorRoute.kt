package app.onboarding.selector

/**
 * The validation type selector under the name its callers use; hands on the route of [ValidationTypeSelector], the destination the
 * navigation graph registers.
 */
object ValidationTypeSelectorRoute {
    @JvmField
    val route: String = ValidationTypeSelector.route
}
