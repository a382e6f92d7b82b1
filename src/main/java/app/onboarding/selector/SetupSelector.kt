/*
 * Single onboarding destination for the setup step, identified by its route path.
 */
package app.onboarding.selector

data object SetupSelector : OnboardingRoute(route = "onboarding/selector/setup")
