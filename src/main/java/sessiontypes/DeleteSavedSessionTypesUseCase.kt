package sessiontypes

/** Deletes the saved session types: the holder OnboardingModule binds (session.FeverPreferencesHolder). */
typealias DeleteSavedSessionTypesUseCase = session.FeverPreferencesHolder
