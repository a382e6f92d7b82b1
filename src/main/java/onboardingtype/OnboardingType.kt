package onboardingtype

/** The onboarding flow under the name SessionTypeViewModel and OnboardingModule use. */
typealias OnboardingType = app.onboarding.OnboardingType
