/*
 * Single onboarding destination for choosing an organization, identified by its route path.
 */
package app.onboarding.selector

data object OrganizationSelector :
    OnboardingRoute(route = "onboarding/selector/organization")
