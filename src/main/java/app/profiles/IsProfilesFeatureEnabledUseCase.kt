package app.profiles

/** The profiles experiment for the saved organization (app.errors.ExperimentDependencies, bound in OnboardingModule). */
typealias IsProfilesFeatureEnabledUseCase = app.errors.ExperimentDependencies
