package routes

/**
 * Shares the "app/" prefix with the other route paths.
 */
data object Onboarding : AppRoute("app/onboarding")
