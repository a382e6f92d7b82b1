package app.onboarding

/**
 * Which flow the onboarding runs in: right after login, or opened again from the settings.
 * ActionHandler reads the ordinals (0 goes on to onboarding, 1 to validation), so the order counts: the
 * flow after login ends at the scanner (OnFinish -> validation).
 */
enum class OnboardingType {
    SETTINGS,
    LOGIN,
}
