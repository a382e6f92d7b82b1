/*
 * Event holding a single OnboardingType, exposed as a plain Java field.
 */
package app.events

import onboarding.OnboardingType

data class OnFinish(
    @JvmField
    val type: OnboardingType
)
