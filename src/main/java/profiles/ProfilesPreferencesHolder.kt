package profiles

/** Deletes the saved profiles: the holder OnboardingModule binds (organization2.FeverPreferencesHolder). */
typealias ProfilesPreferencesHolder = organization2.FeverPreferencesHolder
