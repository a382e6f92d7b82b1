package onboarding

/** The onboarding flow under the name MainViewModel, OnFinish and ProfileSelectionViewModel use. */
typealias OnboardingType = app.onboarding.OnboardingType
