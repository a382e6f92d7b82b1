/*
 * Base type for onboarding destinations, each carrying its navigation route string.
 */
package app.onboarding.selector

sealed class OnboardingRoute(val route: String)
