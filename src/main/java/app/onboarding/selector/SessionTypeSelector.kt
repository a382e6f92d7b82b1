/*
 * Single onboarding destination for choosing a session type, identified by its route path.
 */
package app.onboarding.selector

data object SessionTypeSelector :
    OnboardingRoute(route = "onboarding/selector/session_type")
