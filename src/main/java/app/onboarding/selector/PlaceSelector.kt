/*
 * Single onboarding destination for choosing a place, identified by its route path.
 */
package app.onboarding.selector

data object PlaceSelector : OnboardingRoute(route = "onboarding/selector/place")
