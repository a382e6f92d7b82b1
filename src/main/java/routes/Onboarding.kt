package routes

/**
 * Shares the "app/" prefix with the other route paths.
 */
data object Onboarding : AppRoute("app/onboarding") {
    /** The route itself, under the name its callers use. */
    @JvmField val ONBOARDING: Onboarding = this
}
