package profiles

/** Saves the chosen profiles: the holder OnboardingModule binds (organization2.FeverPreferencesWrapper). */
typealias SaveProfilesUseCase = organization2.FeverPreferencesWrapper
