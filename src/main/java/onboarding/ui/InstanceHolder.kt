package onboarding.ui

/** The value OnboardingScreens.instance holds; nothing reads or writes members of it. */
class InstanceHolder
