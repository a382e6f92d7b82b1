package app.places

/** Saves the chosen place and tracks it (app.sort.TrackingRepository, bound in OnboardingModule). */
typealias UpdateVisiblePlacesUseCase = app.sort.TrackingRepository
