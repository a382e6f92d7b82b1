/*
 * Single onboarding destination for choosing a plan, identified by its route path.
 */
package app.onboarding.selector

data object PlanSelector : OnboardingRoute(route = "onboarding/selector/plan")
