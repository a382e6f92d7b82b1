package app.plans

// The plan use cases under the names PlacesSearchViewModel uses; OnboardingModule binds the classes.

/** Whether plans are routed by validation type (plans.ExperimentPlansUseCase). */
typealias IsValidationTypeRoutingEnabledUseCase = plans.ExperimentPlansUseCase

/** The saved plan ids by validation type (plans.GetSavedPlansUseCase). */
typealias GetSavedPlansByValidationTypeUseCase = plans.GetSavedPlansUseCase
