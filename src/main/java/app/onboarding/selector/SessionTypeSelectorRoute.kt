package app.onboarding.selector

/**
 * The session type selector under the name its callers use; hands on the route of [SessionTypeSelector], the destination the
 * navigation graph registers.
 */
object SessionTypeSelectorRoute {
    @JvmField
    val route: String = SessionTypeSelector.route
}
