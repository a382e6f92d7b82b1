/*
 * Single onboarding destination for choosing a validation type, identified by its route path.
 */
package app.onboarding.selector

data object ValidationTypeSelector :
    OnboardingRoute(route = "onboarding/selector/validation_type")
