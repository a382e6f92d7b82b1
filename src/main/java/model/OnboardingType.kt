package model

/** The onboarding entry point under the name the profile screen uses; the one enum is app.onboarding.OnboardingType. */
typealias OnboardingType = app.onboarding.OnboardingType
