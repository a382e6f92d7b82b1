/*
 * Single onboarding destination for choosing a profile, identified by its route path.
 */
package app.onboarding.selector

data object ProfileSelector : OnboardingRoute(route = "onboarding/selector/profile")
