package onboarding.model

/** The onboarding entry point under the name the selector routes use; the one enum is app.onboarding.OnboardingType. */
typealias OnboardingType = app.onboarding.OnboardingType
